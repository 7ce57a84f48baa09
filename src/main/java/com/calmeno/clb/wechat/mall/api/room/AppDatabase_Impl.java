/*
 * Defines the SQLite schema behind AppDatabase and the machinery Room needs to open, check,
 * observe and empty it. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops 36
 * entity tables and stamps an identity hash into room_master_table. The same delegate validates
 * the on-disk layout table by table after migrations, and on every open stores the connection and
 * starts the InvalidationTracker before user callbacks run. createInvalidationTracker lists the
 * same 36 tables so observers learn of writes, and clearAllTables empties them in one transaction.
 * Thirteen lazily built DAO singletons, each created with this database, give the rest of the app
 * its queries.
 */
package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase that fills in the schema-specific hooks RoomDatabase leaves abstract, using
 * the inherited fields mDatabase and mCallbacks and the inherited transaction and thread-check
 * methods. The class is final, so none of these hooks can be overridden further.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the thirteen volatile fields caches one DAO and stays null until its getter first
  // runs. The getters read these fields without taking the lock, so volatile matters here: under
  // the Java memory model, a thread that reads a non-null reference is guaranteed to see the DAO
  // fully constructed rather than half-initialised.
  private volatile SubredditRemoteKeyDao _subredditRemoteKeyDao;

  // Written only inside the synchronized(this) block of setmealDao, and read without the lock on
  // every later call.
  private volatile SetmealDao _setmealDao;

  private volatile LivingDao _livingDao;

  private volatile RechargeDao _rechargeDao;

  // Once set, this cache is never reset, so clearAllTables empties rows but keeps the same
  // GoodsDao instance.
  private volatile GoodsDao _goodsDao;

  private volatile OrderDao _orderDao;

  private volatile ActDao _actDao;

  private volatile MemberDao _memberDao;

  private volatile ShopDao _shopDao;

  private volatile AreaDao _areaDao;

  private volatile DistDao _distDao;

  private volatile SelectedDao _selectedDao;

  private volatile WechatDao _wechatDao;

  // Builds the open helper Room uses for every connection to this database. Nothing is opened
  // here: the helper returned by the configured factory touches the file only when a readable or
  // writable database is first requested. At that point the RoomOpenHelper callback decides
  // between creating, upgrading and plainly opening the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper adapts SupportSQLiteOpenHelper's create, upgrade and open events to the
    // delegate below. The 48 passed to the Delegate constructor is the schema version, and a file
    // recorded at another version sends the open down the migration path. That path calls into the
    // delegate's own hooks for creating, dropping, validating and the steps before and after
    // migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(48) {
      // Runs on a brand-new file, and right after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so running it against a file that already holds some
      // of these tables leaves them untouched instead of failing. An existing table with a
      // different layout is therefore not corrected here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // LivingVo has 25 columns, all TEXT, keyed by `id`. SQLite lets a non-INTEGER primary key
        // hold NULL unless told otherwise, so the explicit NOT NULL on `id` is what keeps a NULL
        // key out; every other column accepts NULL. Any change here has to be mirrored in the
        // LivingVo block of onValidateSchema, or a migrated file that matches this statement is
        // reported as invalid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LivingVo` (`id` TEXT NOT NULL, `shopid` TEXT, `base_id` TEXT, `living_type_id` TEXT, `p_price` TEXT, `sell_price` TEXT, `name` TEXT, `sex` TEXT, `color` TEXT, `weight` TEXT, `height` TEXT, `birthday` TEXT, `note` TEXT, `arrive_time` TEXT, `source` TEXT, `inputtime` TEXT, `status` TEXT, `numbers` TEXT, `inventory` TEXT, `state` TEXT, `mid` TEXT, `delete_mid` TEXT, `delete_time` TEXT, `isonline` TEXT, `breedname` TEXT, PRIMARY KEY(`id`))");
        // SetmealVo stores `goodsList` as a single TEXT value per row, so SQL sees it as one
        // opaque string and cannot match individual entries inside it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SetmealVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `price` TEXT, `start_time` TEXT, `end_time` TEXT, `inputtime` TEXT, `old_price` TEXT, `goodsList` TEXT, PRIMARY KEY(`id`))");
        // RechargeVo resembles SetmealVo but has `spec_price` where SetmealVo has `old_price` and
        // `end_time`, which is why their validation blocks expect 8 and 9 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RechargeVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `price` TEXT, `start_time` TEXT, `inputtime` TEXT, `spec_price` TEXT, `goodsList` TEXT, PRIMARY KEY(`id`))");
        // COLLATE NOCASE makes the key compare case-insensitively for ASCII letters. Inserting
        // `Abc` after `abc` is therefore a primary-key clash, and a lookup for `ABC` finds the
        // `abc` row. `nextPageKey` is a nullable INTEGER, so a row can hold a key with no
        // next-page value at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubredditRemoteKey` (`subreddit` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`subreddit`))");
        // `checked` is declared first and is INTEGER NOT NULL, so every inserted row must supply
        // it. Column order in the CREATE statement does not matter to validation, because the
        // expected columns are held in a map keyed by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopGoodsVo` (`checked` INTEGER NOT NULL, `id` TEXT NOT NULL, `thumb` TEXT, `title` TEXT, `catids` TEXT, `is_rec` TEXT, `rec_sort` TEXT, `isonline` TEXT, `catname` TEXT, PRIMARY KEY(`id`))");
        // GoodsCategoryVo keeps `parentid` and `subset` as plain nullable TEXT. No constraint
        // links `parentid` to another row's `id`, so SQLite accepts any value there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsCategoryVo` (`id` TEXT NOT NULL, `shopid` TEXT, `catname` TEXT, `parentid` TEXT, `base_category_id` TEXT, `thumb` TEXT, `xcx_index` TEXT, `status` TEXT, `sort` TEXT, `subset` TEXT, PRIMARY KEY(`id`))");
        // OfflineGoodsVo has two NOT NULL text columns: `id`, the key, and `base_id`, which is
        // required but not unique, so many rows may share one `base_id`. `selected` is INTEGER NOT
        // NULL, like `checked` in ShopGoodsVo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineGoodsVo` (`id` TEXT NOT NULL, `base_id` TEXT NOT NULL, `title` TEXT, `catname` TEXT, `brand_id` TEXT, `brand` TEXT, `big_category` TEXT, `small_category` TEXT, `thumb` TEXT, `barcode` TEXT, `detail` TEXT, `spec` TEXT, `weight` TEXT, `avg_price` TEXT, `spec_price` TEXT, `memprice` TEXT, `reserve` TEXT, `thumbList` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // OfflineCategoryVo keeps `subset` as one TEXT value per category row, alongside the `id`
        // key and a nullable `name`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineCategoryVo` (`id` TEXT NOT NULL, `name` TEXT, `subset` TEXT, PRIMARY KEY(`id`))");
        // OrderVo is keyed by `order_id`, not `id`. `is_pay` and `order_type` are INTEGER but
        // nullable, unlike the NOT NULL integer columns of other tables, so code reading them must
        // handle NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderVo` (`order_id` TEXT NOT NULL, `order_sn` TEXT, `order_amount` TEXT, `userid` TEXT, `add_time` TEXT, `address_id` TEXT, `order_state` TEXT, `refund_state` TEXT, `payment_code` TEXT, `shipping_fee` TEXT, `shipping_method` TEXT, `shipping_code` TEXT, `sales_type` TEXT, `a_username` TEXT, `a_phone` TEXT, `logistics_code` TEXT, `truename` TEXT, `group_name` TEXT, `name` TEXT, `phone` TEXT, `stateid` TEXT, `statename` TEXT, `othersend` TEXT, `sales_freight` TEXT, `is_pay` INTEGER, `order_type` INTEGER, `sales_goods` TEXT, `total_cz_price` TEXT, `total_sales_price` TEXT, PRIMARY KEY(`order_id`))");
        // GoodsSelectedVo is keyed by `spec_id`. A second row with the same `spec_id` violates the
        // primary key unless the insert carries a conflict clause such as OR REPLACE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsSelectedVo` (`spec_id` TEXT NOT NULL, `base_id` TEXT, `brand_id` TEXT, `brand` TEXT, `big_category` TEXT, `small_category` TEXT, `spec_name` TEXT, `spec_name_s` TEXT, `spec` TEXT, `spec2` TEXT, `marketprice` TEXT, `spec_price` TEXT, `memprice` TEXT, `expweight` TEXT, `thumb` TEXT, `isonline` TEXT, `barcode` TEXT, `is_default` TEXT, `base_name` TEXT, `reserve` TEXT, PRIMARY KEY(`spec_id`))");
        // ActGoodsVo keeps `id` as its key but also requires `spec_id`; because `spec_id` sits
        // outside the key, the same value may appear in many rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActGoodsVo` (`id` TEXT NOT NULL, `spec_id` TEXT NOT NULL, `title` TEXT, `numbers` TEXT, `spec_name` TEXT, `catname` TEXT, `brand` TEXT, `thumb` TEXT, `spec_price` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ActGroupVo keys on `id`; here `goods_id` and `spec_id` are both nullable, unlike the
        // required `spec_id` in ActGoodsVo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActGroupVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `starttime` TEXT, `endtime` TEXT, `validtime` TEXT, `goods_id` TEXT, `spec_id` TEXT, `status` TEXT, `description` TEXT, `countuser` TEXT, `goods_name` TEXT, `spec_name` TEXT, PRIMARY KEY(`id`))");
        // ActSpecialVo has no `shopid` column, unlike the neighbouring ActGroupVo and ActSpikeVo
        // tables, so rows here cannot be filtered by shop in SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActSpecialVo` (`id` TEXT NOT NULL, `actname` TEXT, `starttime` TEXT, `endtime` TEXT, `status` TEXT, `partake_member` TEXT, `mids` TEXT, `fullprice` TEXT, `type` TEXT, `lessprice` TEXT, `discount` TEXT, `partake_name` TEXT, `numpeople` TEXT, `numorder` TEXT, `numamount` TEXT, PRIMARY KEY(`id`))");
        // ActSpikeVo shares several column names with ActGroupVo (`starttime`, `endtime`,
        // `goods_id`, `spec_id`) but is a separate table with its own 13-column layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActSpikeVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `showtime` TEXT, `starttime` TEXT, `endtime` TEXT, `goods_id` TEXT, `spec_id` TEXT, `status` TEXT, `description` TEXT, `countuser` TEXT, `countorder` TEXT, `countmoney` TEXT, PRIMARY KEY(`id`))");
        // MemberVo ends with `selected` INTEGER NOT NULL, so every inserted member row must carry
        // a value for it; `pet_list` is one TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberVo` (`id` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `shopid` TEXT, `consume_amount` TEXT, `sex` TEXT, `birthday` TEXT, `inputtime` TEXT, `integral` TEXT, `consume_numbers` TEXT, `last_consume` TEXT, `shop_name` TEXT, `pet_list` TEXT, `balance` TEXT, `address` TEXT, `note` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // MemberSelectedVo has only two columns, the `id` key and a nullable `name`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberSelectedVo` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // `limit` is an SQLite keyword, so this column exists only because its name is
        // back-quoted. Any hand-written SQL that reads or writes it must quote it the same way, or
        // the statement fails to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActGoodsSelectedVo` (`id` TEXT NOT NULL, `goods_id` TEXT, `base_id` TEXT, `shopid` TEXT, `thumb` TEXT, `title` TEXT, `spec` TEXT, `spec1` TEXT, `spec2` TEXT, `spec_price` TEXT, `numbers` TEXT, `num` TEXT, `limit` TEXT, `price` TEXT, PRIMARY KEY(`id`))");
        // ShopBaseInfoVo is the widest table, with 36 columns. Even columns such as `is_sales` or
        // `is_home` are declared TEXT and nullable, so their values are stored as strings, not as
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopBaseInfoVo` (`id` TEXT NOT NULL, `shopname` TEXT, `domain` TEXT, `work_start` TEXT, `work_end` TEXT, `telephone` TEXT, `is_ratio` TEXT, `cardpay` TEXT, `shipping_home` TEXT, `exp_amount` TEXT, `mini_amount` TEXT, `ispay` TEXT, `islinedownpay` TEXT, `shipping_far` TEXT, `prefix` TEXT, `wechat` TEXT, `qrcode` TEXT, `province` TEXT, `city` TEXT, `area` TEXT, `is_upper` TEXT, `competence` TEXT, `competence_s` TEXT, `xcx_competence` TEXT, `is_sales` TEXT, `is_far` TEXT, `is_home` TEXT, `is_stock` TEXT, `is_service` TEXT, `is_self` TEXT, `is_reminder` TEXT, `is_service_address` TEXT, `is_service_with` TEXT, `is_service_automatic` TEXT, `is_recharge` TEXT, `service_max` TEXT, PRIMARY KEY(`id`))");
        // PreProjectVo stores counts such as `project_count` and `orders` as TEXT, so ORDER BY on
        // them sorts as text, not as numbers: for example, '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PreProjectVo` (`id` TEXT NOT NULL, `title` TEXT, `intro` TEXT, `type` TEXT, `service_type` TEXT, `inputtime` TEXT, `orders` TEXT, `comments` TEXT, `shopid` TEXT, `is_deposit` TEXT, `deposit` TEXT, `is_top` TEXT, `project_count` TEXT, `type_name` TEXT, PRIMARY KEY(`id`))");
        // AdVo keeps `width` and `height` as TEXT, so numeric comparisons on them in SQL need an
        // explicit CAST.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdVo` (`id` TEXT NOT NULL, `ad_name` TEXT, `thumb` TEXT, `url` TEXT, `position_id` TEXT, `shopid` TEXT, `inputtime` TEXT, `type` TEXT, `catproid` TEXT, `ps_name` TEXT, `width` TEXT, `height` TEXT, PRIMARY KEY(`id`))");
        // `key` is in SQLite's keyword list and `count` is the name of an aggregate function; the
        // back-quotes make both plain column names in this statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FreightVo` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `is_mail` TEXT, `mail_quota` TEXT, `is_default` TEXT, `key` TEXT, `count` TEXT, PRIMARY KEY(`id`))");
        // CardVo is keyed by `id`, and `base_card_id` is an ordinary nullable column with no link
        // enforced to any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardVo` (`id` TEXT NOT NULL, `shopid` TEXT, `type` TEXT, `base_card_id` TEXT, `issms` TEXT, `inputtime` TEXT, `name` TEXT, `price` TEXT, `valid_type` TEXT, `card_type` TEXT, `discount` TEXT, `note` TEXT, `gift` TEXT, `thumb` TEXT, PRIMARY KEY(`id`))");
        // ProvinceVo, CityVo, CountyVo and CountrysideVo share one three-column shape: an `id`
        // key, `pid` and `name`, with nothing but the table name to tell them apart. No foreign
        // key ties a `pid` to a row in another table, so SQLite does not check that it points
        // anywhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProvinceVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountyVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountrysideVo` (`id` TEXT NOT NULL, `pid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // HomeVo holds just a key and one `config` text value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeVo` (`id` TEXT NOT NULL, `config` TEXT, PRIMARY KEY(`id`))");
        // DistMyGoodsVo keys on `id` and carries `cz_spec_id` as ordinary nullable text; in
        // BatchVo further down, the same column name is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistMyGoodsVo` (`id` TEXT NOT NULL, `title` TEXT, `thumb` TEXT, `is_rec` TEXT, `rec_sort` TEXT, `isonline` TEXT, `spec_name` TEXT, `spec_name_s` TEXT, `cz_price` TEXT, `spec_price` TEXT, `memprice` TEXT, `brand` TEXT, `catname` TEXT, `cz_spec_id` TEXT, `sku` TEXT, `stock` TEXT, PRIMARY KEY(`id`))");
        // DistLogVo keeps `is_del` as a nullable TEXT column, so a row stays in the table whatever
        // that column holds until a DELETE removes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistLogVo` (`id` TEXT NOT NULL, `shop_id` TEXT, `notice_id` TEXT, `goods_title` TEXT, `type_val` TEXT, `cz_goods_id` TEXT, `contents` TEXT, `notice_type` TEXT, `inputtime` TEXT, `thumb` TEXT, `status` TEXT, `is_del` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistRecordVo` (`id` TEXT NOT NULL, `shopid` TEXT, `goods_id` TEXT, `spec_id` TEXT, `brand` TEXT, `catname` TEXT, `goods_name` TEXT, `spec_name` TEXT, `spec_name_s` TEXT, `cz_price` TEXT, `spec_price` TEXT, `thumb` TEXT, `memprice` TEXT, `type` TEXT, `add_time` TEXT, PRIMARY KEY(`id`))");
        // DistReportVo is keyed by `goods_id`, so it holds at most one row per goods id.
        // `sortType` is INTEGER NOT NULL and must be present on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistReportVo` (`goods_id` TEXT NOT NULL, `goods_name` TEXT, `goods_price` TEXT, `thumb` TEXT, `goods_pay_price` TEXT, `goods_num` TEXT, `sales_type` TEXT, `order_amount` TEXT, `goods_amount` TEXT, `order_count` TEXT, `average_amount` TEXT, `average_order` TEXT, `profit` TEXT, `sortType` INTEGER NOT NULL, PRIMARY KEY(`goods_id`))");
        // DistOrderVo keys on its own `id`; `order_id` and `order_sn` are nullable and need not be
        // unique here, unlike `order_id` in OrderVo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistOrderVo` (`id` TEXT NOT NULL, `order_id` TEXT, `order_sn` TEXT, `status` TEXT, `freight` TEXT, `userid` TEXT, `username` TEXT, `phone` TEXT, `total` TEXT, `inputtime` TEXT, `pay_order_sn` TEXT, `pay_status` TEXT, `shopid` TEXT, `truename` TEXT, `total_price` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // DistGoodsVo ends with `selected` INTEGER NOT NULL, the same required integer column
        // found in OfflineGoodsVo, ActGoodsVo and MemberVo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistGoodsVo` (`id` TEXT NOT NULL, `thumb` TEXT, `type` TEXT, `img` TEXT, `name` TEXT, `spec` TEXT, `property_price` TEXT, `cz_price` TEXT, `brand` TEXT, `productid` TEXT, `category` TEXT, `stock` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // BatchVo uses `cz_spec_id` as its TEXT NOT NULL primary key; it is the only table keyed
        // on that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BatchVo` (`cz_spec_id` TEXT NOT NULL, `bigid` TEXT, `smallid` TEXT, `speclist` TEXT, `title` TEXT, `img` TEXT, `property_price` TEXT, `cz_price` TEXT, `category` TEXT, PRIMARY KEY(`cz_spec_id`))");
        // WechatPushVo stores `errcode` and `state` as nullable TEXT per row, keyed by `id`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WechatPushVo` (`id` TEXT NOT NULL, `errcode` TEXT, `phone` TEXT, `remark` TEXT, `truename` TEXT, `typename` TEXT, `datetime` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        // WechatMenuVo is the last entity table created, and the one validated last in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WechatMenuVo` (`id` TEXT NOT NULL, `shopid` TEXT, `name` TEXT, `url` TEXT, `parentname` TEXT, `typename` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table, not an entity. It does not appear in
        // dropAllTables, clearAllTables or the tracker list, so its row survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the identity hash into the single row keyed 42, overwriting any
        // earlier hash instead of failing on the existing key. On later opens RoomOpenHelper reads
        // this row back and rejects the file if the stored value matches neither of the hash
        // strings handed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa898e6641f59fd9efabe4061911f1a7')");
      }

      // Runs during a destructive migration, when no migration path covers the version change and
      // the builder allows dropping data; createAllTables runs right after. Only the 36 entity
      // tables are dropped, each with IF EXISTS, so a table absent from the file does not stop the
      // sequence.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in the same order they are created. No table declares a foreign key,
        // so the order carries no dependency.
        _db.execSQL("DROP TABLE IF EXISTS `LivingVo`");
        _db.execSQL("DROP TABLE IF EXISTS `SetmealVo`");
        _db.execSQL("DROP TABLE IF EXISTS `RechargeVo`");
        _db.execSQL("DROP TABLE IF EXISTS `SubredditRemoteKey`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsCategoryVo`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineCategoryVo`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderVo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsSelectedVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActGroupVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActSpecialVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActSpikeVo`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberVo`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberSelectedVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActGoodsSelectedVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopBaseInfoVo`");
        _db.execSQL("DROP TABLE IF EXISTS `PreProjectVo`");
        _db.execSQL("DROP TABLE IF EXISTS `AdVo`");
        _db.execSQL("DROP TABLE IF EXISTS `FreightVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CardVo`");
        _db.execSQL("DROP TABLE IF EXISTS `ProvinceVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CityVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CountyVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CountrysideVo`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistMyGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistLogVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistRecordVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistReportVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistOrderVo`");
        _db.execSQL("DROP TABLE IF EXISTS `DistGoodsVo`");
        _db.execSQL("DROP TABLE IF EXISTS `BatchVo`");
        _db.execSQL("DROP TABLE IF EXISTS `WechatPushVo`");
        _db.execSQL("DROP TABLE IF EXISTS `WechatMenuVo`");
        // After the drop, each registered RoomDatabase.Callback receives onDestructiveMigration in
        // list order. mCallbacks is null when the database was built without callbacks, hence the
        // check. The size is read once, so the loop relies on the list staying unchanged while it
        // runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, when the file is first created, after RoomOpenHelper has built the tables and
      // stamped the identity. It forwards the event to each registered callback, so callbacks see
      // a fully built schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the stored identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first, so the database reports itself open before anything else
        // touches it.
        mDatabase = _db;
        // The tracker is initialised on this same connection before callbacks run, so any write a
        // callback makes is seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the first migration step of an upgrade.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // DBUtil.dropFtsSyncTriggers removes Room's full-text sync triggers so they cannot fire
        // while migrations reshape tables. This schema declares no FTS tables, and onPostMigrate
        // accordingly has none to rebuild.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that every entity table on disk has exactly the expected layout, and RoomOpenHelper
      // calls it after migration steps have run. It walks the 36 tables in a fixed order and
      // returns at the first mismatch, so a file with several wrong tables reports only the
      // earliest in this order. RoomOpenHelper then refuses the database with the message built
      // here. Each block builds the expected TableInfo from a name-keyed column map plus empty
      // foreign-key and index sets, then compares it with what TableInfo.read finds.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL, position in the primary key, and
        // default value. For `id`, true and 1 mean NOT NULL and the first (here the only) key
        // column; every other LivingVo column has false and 0, meaning nullable and outside the
        // key. The null default matches the CREATE statement, which has no DEFAULT clauses, and
        // the map capacity of 25 equals the number of puts.
        final HashMap<String, TableInfo.Column> _columnsLivingVo = new HashMap<String, TableInfo.Column>(25);
        _columnsLivingVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("base_id", new TableInfo.Column("base_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("living_type_id", new TableInfo.Column("living_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("p_price", new TableInfo.Column("p_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("sell_price", new TableInfo.Column("sell_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("arrive_time", new TableInfo.Column("arrive_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("inventory", new TableInfo.Column("inventory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("delete_mid", new TableInfo.Column("delete_mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("delete_time", new TableInfo.Column("delete_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivingVo.put("breedname", new TableInfo.Column("breedname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the LivingVo CREATE statement declares no foreign keys and
        // creates no indices, and the same holds for every block below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivingVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivingVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivingVo = new TableInfo("LivingVo", _columnsLivingVo, _foreignKeysLivingVo, _indicesLivingVo);
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indices. A
        // table absent from the file comes back with no columns, which fails the comparison below.
        final TableInfo _existingLivingVo = TableInfo.read(_db, "LivingVo");
        // On mismatch, the message carries both layouts, so a failing migration can be diagnosed
        // by comparing the Expected and Found sections line by line.
        if (! _infoLivingVo.equals(_existingLivingVo)) {
          return new RoomOpenHelper.ValidationResult(false, "LivingVo(com.calmeno.clb.wechat.mall.api.entity.LivingVo).\n"
                  + " Expected:\n" + _infoLivingVo + "\n"
                  + " Found:\n" + _existingLivingVo);
        }
        // SetmealVo expects 9 columns: `id` is the only key column and the only NOT NULL one, and
        // the rest are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSetmealVo = new HashMap<String, TableInfo.Column>(9);
        _columnsSetmealVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("old_price", new TableInfo.Column("old_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetmealVo.put("goodsList", new TableInfo.Column("goodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetmealVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetmealVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetmealVo = new TableInfo("SetmealVo", _columnsSetmealVo, _foreignKeysSetmealVo, _indicesSetmealVo);
        // Reads SetmealVo as it exists on disk, after any migration steps have run.
        final TableInfo _existingSetmealVo = TableInfo.read(_db, "SetmealVo");
        if (! _infoSetmealVo.equals(_existingSetmealVo)) {
          return new RoomOpenHelper.ValidationResult(false, "SetmealVo(com.calmeno.clb.wechat.mall.api.entity.SetmealVo).\n"
                  + " Expected:\n" + _infoSetmealVo + "\n"
                  + " Found:\n" + _existingSetmealVo);
        }
        // RechargeVo expects 8 columns. The HashMap capacity only sizes the map; it plays no part
        // in the comparison.
        final HashMap<String, TableInfo.Column> _columnsRechargeVo = new HashMap<String, TableInfo.Column>(8);
        _columnsRechargeVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeVo.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeVo.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeVo.put("goodsList", new TableInfo.Column("goodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargeVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargeVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargeVo = new TableInfo("RechargeVo", _columnsRechargeVo, _foreignKeysRechargeVo, _indicesRechargeVo);
        final TableInfo _existingRechargeVo = TableInfo.read(_db, "RechargeVo");
        if (! _infoRechargeVo.equals(_existingRechargeVo)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargeVo(com.calmeno.clb.wechat.mall.api.entity.RechargeVo).\n"
                  + " Expected:\n" + _infoRechargeVo + "\n"
                  + " Found:\n" + _existingRechargeVo);
        }
        // SubredditRemoteKey expects `subreddit` as a NOT NULL TEXT key at position 1 and
        // `nextPageKey` as a nullable INTEGER; an on-disk `nextPageKey` declared NOT NULL would
        // fail this check.
        final HashMap<String, TableInfo.Column> _columnsSubredditRemoteKey = new HashMap<String, TableInfo.Column>(2);
        _columnsSubredditRemoteKey.put("subreddit", new TableInfo.Column("subreddit", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubredditRemoteKey.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubredditRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubredditRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubredditRemoteKey = new TableInfo("SubredditRemoteKey", _columnsSubredditRemoteKey, _foreignKeysSubredditRemoteKey, _indicesSubredditRemoteKey);
        final TableInfo _existingSubredditRemoteKey = TableInfo.read(_db, "SubredditRemoteKey");
        if (! _infoSubredditRemoteKey.equals(_existingSubredditRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "SubredditRemoteKey(com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey).\n"
                  + " Expected:\n" + _infoSubredditRemoteKey + "\n"
                  + " Found:\n" + _existingSubredditRemoteKey);
        }
        // ShopGoodsVo expects `checked` as INTEGER NOT NULL outside the key (true, 0) and `id` as
        // the key (true, 1). These are the only two NOT NULL columns out of 9.
        final HashMap<String, TableInfo.Column> _columnsShopGoodsVo = new HashMap<String, TableInfo.Column>(9);
        _columnsShopGoodsVo.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("catids", new TableInfo.Column("catids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("is_rec", new TableInfo.Column("is_rec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("rec_sort", new TableInfo.Column("rec_sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopGoodsVo = new TableInfo("ShopGoodsVo", _columnsShopGoodsVo, _foreignKeysShopGoodsVo, _indicesShopGoodsVo);
        final TableInfo _existingShopGoodsVo = TableInfo.read(_db, "ShopGoodsVo");
        // This comparison covers the whole table at once, so a single wrong column among the 9
        // fails it.
        if (! _infoShopGoodsVo.equals(_existingShopGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopGoodsVo(com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo).\n"
                  + " Expected:\n" + _infoShopGoodsVo + "\n"
                  + " Found:\n" + _existingShopGoodsVo);
        }
        // GoodsCategoryVo expects 10 columns, all TEXT, with only `id` required.
        final HashMap<String, TableInfo.Column> _columnsGoodsCategoryVo = new HashMap<String, TableInfo.Column>(10);
        _columnsGoodsCategoryVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("parentid", new TableInfo.Column("parentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("base_category_id", new TableInfo.Column("base_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("xcx_index", new TableInfo.Column("xcx_index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsCategoryVo.put("subset", new TableInfo.Column("subset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsCategoryVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsCategoryVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsCategoryVo = new TableInfo("GoodsCategoryVo", _columnsGoodsCategoryVo, _foreignKeysGoodsCategoryVo, _indicesGoodsCategoryVo);
        final TableInfo _existingGoodsCategoryVo = TableInfo.read(_db, "GoodsCategoryVo");
        if (! _infoGoodsCategoryVo.equals(_existingGoodsCategoryVo)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsCategoryVo(com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo).\n"
                  + " Expected:\n" + _infoGoodsCategoryVo + "\n"
                  + " Found:\n" + _existingGoodsCategoryVo);
        }
        // OfflineGoodsVo expects 19 columns, three of them NOT NULL: `id` (key position 1), plus
        // `base_id` and `selected` (both position 0). An on-disk `base_id` that allows NULL, or
        // that is part of the key, fails this block.
        final HashMap<String, TableInfo.Column> _columnsOfflineGoodsVo = new HashMap<String, TableInfo.Column>(19);
        _columnsOfflineGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("base_id", new TableInfo.Column("base_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("big_category", new TableInfo.Column("big_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("small_category", new TableInfo.Column("small_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("avg_price", new TableInfo.Column("avg_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("reserve", new TableInfo.Column("reserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("thumbList", new TableInfo.Column("thumbList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineGoodsVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineGoodsVo = new TableInfo("OfflineGoodsVo", _columnsOfflineGoodsVo, _foreignKeysOfflineGoodsVo, _indicesOfflineGoodsVo);
        final TableInfo _existingOfflineGoodsVo = TableInfo.read(_db, "OfflineGoodsVo");
        // Reaching this check means every earlier table, from LivingVo through OfflineGoodsVo,
        // already matched.
        if (! _infoOfflineGoodsVo.equals(_existingOfflineGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineGoodsVo(com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo).\n"
                  + " Expected:\n" + _infoOfflineGoodsVo + "\n"
                  + " Found:\n" + _existingOfflineGoodsVo);
        }
        // OfflineCategoryVo expects just 3 columns, with `id` as the only required one.
        final HashMap<String, TableInfo.Column> _columnsOfflineCategoryVo = new HashMap<String, TableInfo.Column>(3);
        _columnsOfflineCategoryVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCategoryVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineCategoryVo.put("subset", new TableInfo.Column("subset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineCategoryVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineCategoryVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineCategoryVo = new TableInfo("OfflineCategoryVo", _columnsOfflineCategoryVo, _foreignKeysOfflineCategoryVo, _indicesOfflineCategoryVo);
        final TableInfo _existingOfflineCategoryVo = TableInfo.read(_db, "OfflineCategoryVo");
        if (! _infoOfflineCategoryVo.equals(_existingOfflineCategoryVo)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineCategoryVo(com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo).\n"
                  + " Expected:\n" + _infoOfflineCategoryVo + "\n"
                  + " Found:\n" + _existingOfflineCategoryVo);
        }
        // OrderVo expects 29 columns with `order_id` at key position 1. `is_pay` and `order_type`
        // are expected as INTEGER with NOT NULL false, so an on-disk NOT NULL on either also
        // counts as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsOrderVo = new HashMap<String, TableInfo.Column>(29);
        _columnsOrderVo.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_sn", new TableInfo.Column("order_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_amount", new TableInfo.Column("order_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("add_time", new TableInfo.Column("add_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_state", new TableInfo.Column("order_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("refund_state", new TableInfo.Column("refund_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("payment_code", new TableInfo.Column("payment_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("shipping_fee", new TableInfo.Column("shipping_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("shipping_method", new TableInfo.Column("shipping_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("shipping_code", new TableInfo.Column("shipping_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("sales_type", new TableInfo.Column("sales_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("a_username", new TableInfo.Column("a_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("a_phone", new TableInfo.Column("a_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("logistics_code", new TableInfo.Column("logistics_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("truename", new TableInfo.Column("truename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("statename", new TableInfo.Column("statename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("othersend", new TableInfo.Column("othersend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("sales_freight", new TableInfo.Column("sales_freight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("is_pay", new TableInfo.Column("is_pay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("order_type", new TableInfo.Column("order_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("sales_goods", new TableInfo.Column("sales_goods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("total_cz_price", new TableInfo.Column("total_cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderVo.put("total_sales_price", new TableInfo.Column("total_sales_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderVo = new TableInfo("OrderVo", _columnsOrderVo, _foreignKeysOrderVo, _indicesOrderVo);
        final TableInfo _existingOrderVo = TableInfo.read(_db, "OrderVo");
        if (! _infoOrderVo.equals(_existingOrderVo)) {
          // The class named in this message sits in a different package from the other entities,
          // which is where to look when this block fails.
          return new RoomOpenHelper.ValidationResult(false, "OrderVo(com.calmeno.clb.wechat.mall.order.repo.OrderVo).\n"
                  + " Expected:\n" + _infoOrderVo + "\n"
                  + " Found:\n" + _existingOrderVo);
        }
        // GoodsSelectedVo expects 20 columns keyed by `spec_id`; there is no `id` column in this
        // table at all.
        final HashMap<String, TableInfo.Column> _columnsGoodsSelectedVo = new HashMap<String, TableInfo.Column>(20);
        _columnsGoodsSelectedVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("base_id", new TableInfo.Column("base_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("big_category", new TableInfo.Column("big_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("small_category", new TableInfo.Column("small_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec_name_s", new TableInfo.Column("spec_name_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec2", new TableInfo.Column("spec2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("marketprice", new TableInfo.Column("marketprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("expweight", new TableInfo.Column("expweight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("is_default", new TableInfo.Column("is_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("base_name", new TableInfo.Column("base_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsSelectedVo.put("reserve", new TableInfo.Column("reserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsSelectedVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsSelectedVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsSelectedVo = new TableInfo("GoodsSelectedVo", _columnsGoodsSelectedVo, _foreignKeysGoodsSelectedVo, _indicesGoodsSelectedVo);
        final TableInfo _existingGoodsSelectedVo = TableInfo.read(_db, "GoodsSelectedVo");
        if (! _infoGoodsSelectedVo.equals(_existingGoodsSelectedVo)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsSelectedVo(com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo).\n"
                  + " Expected:\n" + _infoGoodsSelectedVo + "\n"
                  + " Found:\n" + _existingGoodsSelectedVo);
        }
        // ActGoodsVo expects three NOT NULL columns: `id` (key), `spec_id` and `selected`. The
        // last two sit at key position 0, so they are required but need not be unique.
        final HashMap<String, TableInfo.Column> _columnsActGoodsVo = new HashMap<String, TableInfo.Column>(10);
        _columnsActGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActGoodsVo = new TableInfo("ActGoodsVo", _columnsActGoodsVo, _foreignKeysActGoodsVo, _indicesActGoodsVo);
        final TableInfo _existingActGoodsVo = TableInfo.read(_db, "ActGoodsVo");
        if (! _infoActGoodsVo.equals(_existingActGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActGoodsVo(com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo).\n"
                  + " Expected:\n" + _infoActGoodsVo + "\n"
                  + " Found:\n" + _existingActGoodsVo);
        }
        // ActGroupVo expects 13 columns; here `spec_id` is nullable, which differs from the
        // same-named column in ActGoodsVo.
        final HashMap<String, TableInfo.Column> _columnsActGroupVo = new HashMap<String, TableInfo.Column>(13);
        _columnsActGroupVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("validtime", new TableInfo.Column("validtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("countuser", new TableInfo.Column("countuser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("goods_name", new TableInfo.Column("goods_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGroupVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActGroupVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActGroupVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActGroupVo = new TableInfo("ActGroupVo", _columnsActGroupVo, _foreignKeysActGroupVo, _indicesActGroupVo);
        final TableInfo _existingActGroupVo = TableInfo.read(_db, "ActGroupVo");
        if (! _infoActGroupVo.equals(_existingActGroupVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActGroupVo(com.calmeno.clb.wechat.mall.api.entity.ActGroupVo).\n"
                  + " Expected:\n" + _infoActGroupVo + "\n"
                  + " Found:\n" + _existingActGroupVo);
        }
        // ActSpecialVo expects 15 columns, all nullable TEXT apart from the `id` key.
        final HashMap<String, TableInfo.Column> _columnsActSpecialVo = new HashMap<String, TableInfo.Column>(15);
        _columnsActSpecialVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("actname", new TableInfo.Column("actname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("partake_member", new TableInfo.Column("partake_member", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("mids", new TableInfo.Column("mids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("fullprice", new TableInfo.Column("fullprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("lessprice", new TableInfo.Column("lessprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("partake_name", new TableInfo.Column("partake_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("numpeople", new TableInfo.Column("numpeople", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("numorder", new TableInfo.Column("numorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpecialVo.put("numamount", new TableInfo.Column("numamount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActSpecialVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActSpecialVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActSpecialVo = new TableInfo("ActSpecialVo", _columnsActSpecialVo, _foreignKeysActSpecialVo, _indicesActSpecialVo);
        final TableInfo _existingActSpecialVo = TableInfo.read(_db, "ActSpecialVo");
        if (! _infoActSpecialVo.equals(_existingActSpecialVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActSpecialVo(com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo).\n"
                  + " Expected:\n" + _infoActSpecialVo + "\n"
                  + " Found:\n" + _existingActSpecialVo);
        }
        // ActSpikeVo expects 13 columns and is validated on its own, even though several of its
        // column names match ActGroupVo's.
        final HashMap<String, TableInfo.Column> _columnsActSpikeVo = new HashMap<String, TableInfo.Column>(13);
        _columnsActSpikeVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("showtime", new TableInfo.Column("showtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("countuser", new TableInfo.Column("countuser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("countorder", new TableInfo.Column("countorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActSpikeVo.put("countmoney", new TableInfo.Column("countmoney", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActSpikeVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActSpikeVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActSpikeVo = new TableInfo("ActSpikeVo", _columnsActSpikeVo, _foreignKeysActSpikeVo, _indicesActSpikeVo);
        final TableInfo _existingActSpikeVo = TableInfo.read(_db, "ActSpikeVo");
        if (! _infoActSpikeVo.equals(_existingActSpikeVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActSpikeVo(com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo).\n"
                  + " Expected:\n" + _infoActSpikeVo + "\n"
                  + " Found:\n" + _existingActSpikeVo);
        }
        // MemberVo expects 17 columns, with `id` as the key and `selected` as the only other NOT
        // NULL column.
        final HashMap<String, TableInfo.Column> _columnsMemberVo = new HashMap<String, TableInfo.Column>(17);
        _columnsMemberVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("consume_amount", new TableInfo.Column("consume_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("integral", new TableInfo.Column("integral", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("consume_numbers", new TableInfo.Column("consume_numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("last_consume", new TableInfo.Column("last_consume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("pet_list", new TableInfo.Column("pet_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberVo = new TableInfo("MemberVo", _columnsMemberVo, _foreignKeysMemberVo, _indicesMemberVo);
        final TableInfo _existingMemberVo = TableInfo.read(_db, "MemberVo");
        if (! _infoMemberVo.equals(_existingMemberVo)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberVo(com.calmeno.clb.wechat.mall.api.entity.MemberVo).\n"
                  + " Expected:\n" + _infoMemberVo + "\n"
                  + " Found:\n" + _existingMemberVo);
        }
        // MemberSelectedVo and HomeVo are the smallest tables, with 2 expected columns each.
        final HashMap<String, TableInfo.Column> _columnsMemberSelectedVo = new HashMap<String, TableInfo.Column>(2);
        _columnsMemberSelectedVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberSelectedVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberSelectedVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberSelectedVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberSelectedVo = new TableInfo("MemberSelectedVo", _columnsMemberSelectedVo, _foreignKeysMemberSelectedVo, _indicesMemberSelectedVo);
        final TableInfo _existingMemberSelectedVo = TableInfo.read(_db, "MemberSelectedVo");
        if (! _infoMemberSelectedVo.equals(_existingMemberSelectedVo)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberSelectedVo(com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo).\n"
                  + " Expected:\n" + _infoMemberSelectedVo + "\n"
                  + " Found:\n" + _existingMemberSelectedVo);
        }
        // ActGoodsSelectedVo expects 14 columns. The map key "limit" is a plain Java string: the
        // back-quoting that the SQL needs does not apply to these names.
        final HashMap<String, TableInfo.Column> _columnsActGoodsSelectedVo = new HashMap<String, TableInfo.Column>(14);
        _columnsActGoodsSelectedVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("base_id", new TableInfo.Column("base_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec1", new TableInfo.Column("spec1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec2", new TableInfo.Column("spec2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("limit", new TableInfo.Column("limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActGoodsSelectedVo.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActGoodsSelectedVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActGoodsSelectedVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActGoodsSelectedVo = new TableInfo("ActGoodsSelectedVo", _columnsActGoodsSelectedVo, _foreignKeysActGoodsSelectedVo, _indicesActGoodsSelectedVo);
        final TableInfo _existingActGoodsSelectedVo = TableInfo.read(_db, "ActGoodsSelectedVo");
        if (! _infoActGoodsSelectedVo.equals(_existingActGoodsSelectedVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActGoodsSelectedVo(com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo).\n"
                  + " Expected:\n" + _infoActGoodsSelectedVo + "\n"
                  + " Found:\n" + _existingActGoodsSelectedVo);
        }
        // ShopBaseInfoVo expects 36 columns, all TEXT, with only `id` NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsShopBaseInfoVo = new HashMap<String, TableInfo.Column>(36);
        _columnsShopBaseInfoVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("shopname", new TableInfo.Column("shopname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("work_start", new TableInfo.Column("work_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("work_end", new TableInfo.Column("work_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_ratio", new TableInfo.Column("is_ratio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("cardpay", new TableInfo.Column("cardpay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("shipping_home", new TableInfo.Column("shipping_home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("exp_amount", new TableInfo.Column("exp_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("mini_amount", new TableInfo.Column("mini_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("ispay", new TableInfo.Column("ispay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("islinedownpay", new TableInfo.Column("islinedownpay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("shipping_far", new TableInfo.Column("shipping_far", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("qrcode", new TableInfo.Column("qrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_upper", new TableInfo.Column("is_upper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("competence", new TableInfo.Column("competence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("competence_s", new TableInfo.Column("competence_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("xcx_competence", new TableInfo.Column("xcx_competence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_sales", new TableInfo.Column("is_sales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_far", new TableInfo.Column("is_far", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_home", new TableInfo.Column("is_home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_stock", new TableInfo.Column("is_stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service", new TableInfo.Column("is_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_self", new TableInfo.Column("is_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_reminder", new TableInfo.Column("is_reminder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service_address", new TableInfo.Column("is_service_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service_with", new TableInfo.Column("is_service_with", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_service_automatic", new TableInfo.Column("is_service_automatic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("is_recharge", new TableInfo.Column("is_recharge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopBaseInfoVo.put("service_max", new TableInfo.Column("service_max", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopBaseInfoVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopBaseInfoVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopBaseInfoVo = new TableInfo("ShopBaseInfoVo", _columnsShopBaseInfoVo, _foreignKeysShopBaseInfoVo, _indicesShopBaseInfoVo);
        final TableInfo _existingShopBaseInfoVo = TableInfo.read(_db, "ShopBaseInfoVo");
        // A mismatch in any one of the 36 ShopBaseInfoVo columns stops validation here, and later
        // tables are not checked.
        if (! _infoShopBaseInfoVo.equals(_existingShopBaseInfoVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopBaseInfoVo(com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo).\n"
                  + " Expected:\n" + _infoShopBaseInfoVo + "\n"
                  + " Found:\n" + _existingShopBaseInfoVo);
        }
        // PreProjectVo expects 14 columns, all nullable TEXT except the `id` key.
        final HashMap<String, TableInfo.Column> _columnsPreProjectVo = new HashMap<String, TableInfo.Column>(14);
        _columnsPreProjectVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("service_type", new TableInfo.Column("service_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("orders", new TableInfo.Column("orders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("is_deposit", new TableInfo.Column("is_deposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("is_top", new TableInfo.Column("is_top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("project_count", new TableInfo.Column("project_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreProjectVo.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreProjectVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreProjectVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreProjectVo = new TableInfo("PreProjectVo", _columnsPreProjectVo, _foreignKeysPreProjectVo, _indicesPreProjectVo);
        final TableInfo _existingPreProjectVo = TableInfo.read(_db, "PreProjectVo");
        if (! _infoPreProjectVo.equals(_existingPreProjectVo)) {
          return new RoomOpenHelper.ValidationResult(false, "PreProjectVo(com.calmeno.clb.wechat.mall.api.entity.PreProjectVo).\n"
                  + " Expected:\n" + _infoPreProjectVo + "\n"
                  + " Found:\n" + _existingPreProjectVo);
        }
        // AdVo expects 12 columns; `width` and `height` are expected as TEXT, so an on-disk
        // INTEGER type for either fails this check.
        final HashMap<String, TableInfo.Column> _columnsAdVo = new HashMap<String, TableInfo.Column>(12);
        _columnsAdVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("position_id", new TableInfo.Column("position_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("catproid", new TableInfo.Column("catproid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("ps_name", new TableInfo.Column("ps_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdVo.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdVo = new TableInfo("AdVo", _columnsAdVo, _foreignKeysAdVo, _indicesAdVo);
        final TableInfo _existingAdVo = TableInfo.read(_db, "AdVo");
        if (! _infoAdVo.equals(_existingAdVo)) {
          return new RoomOpenHelper.ValidationResult(false, "AdVo(com.calmeno.clb.wechat.mall.api.entity.AdVo).\n"
                  + " Expected:\n" + _infoAdVo + "\n"
                  + " Found:\n" + _existingAdVo);
        }
        // FreightVo expects 8 columns, including the `key` and `count` entries whose names need
        // quoting in SQL text.
        final HashMap<String, TableInfo.Column> _columnsFreightVo = new HashMap<String, TableInfo.Column>(8);
        _columnsFreightVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("is_mail", new TableInfo.Column("is_mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("mail_quota", new TableInfo.Column("mail_quota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("is_default", new TableInfo.Column("is_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreightVo.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreightVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreightVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreightVo = new TableInfo("FreightVo", _columnsFreightVo, _foreignKeysFreightVo, _indicesFreightVo);
        final TableInfo _existingFreightVo = TableInfo.read(_db, "FreightVo");
        if (! _infoFreightVo.equals(_existingFreightVo)) {
          return new RoomOpenHelper.ValidationResult(false, "FreightVo(com.calmeno.clb.wechat.mall.api.entity.FreightVo).\n"
                  + " Expected:\n" + _infoFreightVo + "\n"
                  + " Found:\n" + _existingFreightVo);
        }
        // CardVo expects 14 columns, all TEXT, with only `id` required.
        final HashMap<String, TableInfo.Column> _columnsCardVo = new HashMap<String, TableInfo.Column>(14);
        _columnsCardVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("base_card_id", new TableInfo.Column("base_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("issms", new TableInfo.Column("issms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("valid_type", new TableInfo.Column("valid_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("gift", new TableInfo.Column("gift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardVo = new TableInfo("CardVo", _columnsCardVo, _foreignKeysCardVo, _indicesCardVo);
        final TableInfo _existingCardVo = TableInfo.read(_db, "CardVo");
        if (! _infoCardVo.equals(_existingCardVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CardVo(com.calmeno.clb.wechat.mall.api.entity.CardVo).\n"
                  + " Expected:\n" + _infoCardVo + "\n"
                  + " Found:\n" + _existingCardVo);
        }
        // ProvinceVo, CityVo, CountyVo and CountrysideVo get identical 3-column expectations that
        // differ only in table name, so each block checks its own table independently of the
        // others.
        final HashMap<String, TableInfo.Column> _columnsProvinceVo = new HashMap<String, TableInfo.Column>(3);
        _columnsProvinceVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinceVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvinceVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvinceVo = new TableInfo("ProvinceVo", _columnsProvinceVo, _foreignKeysProvinceVo, _indicesProvinceVo);
        final TableInfo _existingProvinceVo = TableInfo.read(_db, "ProvinceVo");
        if (! _infoProvinceVo.equals(_existingProvinceVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProvinceVo(com.calmeno.clb.wechat.mall.api.entity.ProvinceVo).\n"
                  + " Expected:\n" + _infoProvinceVo + "\n"
                  + " Found:\n" + _existingProvinceVo);
        }
        // CityVo uses the same `id`, `pid`, `name` expectation as ProvinceVo.
        final HashMap<String, TableInfo.Column> _columnsCityVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCityVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityVo = new TableInfo("CityVo", _columnsCityVo, _foreignKeysCityVo, _indicesCityVo);
        final TableInfo _existingCityVo = TableInfo.read(_db, "CityVo");
        if (! _infoCityVo.equals(_existingCityVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CityVo(com.calmeno.clb.wechat.mall.api.entity.CityVo).\n"
                  + " Expected:\n" + _infoCityVo + "\n"
                  + " Found:\n" + _existingCityVo);
        }
        // CountyVo follows the same three-column expectation.
        final HashMap<String, TableInfo.Column> _columnsCountyVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCountyVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountyVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountyVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountyVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountyVo = new TableInfo("CountyVo", _columnsCountyVo, _foreignKeysCountyVo, _indicesCountyVo);
        final TableInfo _existingCountyVo = TableInfo.read(_db, "CountyVo");
        if (! _infoCountyVo.equals(_existingCountyVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CountyVo(com.calmeno.clb.wechat.mall.api.entity.CountyVo).\n"
                  + " Expected:\n" + _infoCountyVo + "\n"
                  + " Found:\n" + _existingCountyVo);
        }
        // CountrysideVo closes the set of four region tables with the same layout.
        final HashMap<String, TableInfo.Column> _columnsCountrysideVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCountrysideVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountrysideVo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountrysideVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountrysideVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountrysideVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountrysideVo = new TableInfo("CountrysideVo", _columnsCountrysideVo, _foreignKeysCountrysideVo, _indicesCountrysideVo);
        final TableInfo _existingCountrysideVo = TableInfo.read(_db, "CountrysideVo");
        if (! _infoCountrysideVo.equals(_existingCountrysideVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CountrysideVo(com.calmeno.clb.wechat.mall.api.entity.CountrysideVo).\n"
                  + " Expected:\n" + _infoCountrysideVo + "\n"
                  + " Found:\n" + _existingCountrysideVo);
        }
        // HomeVo expects the `id` key plus one nullable `config` column.
        final HashMap<String, TableInfo.Column> _columnsHomeVo = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeVo.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeVo = new TableInfo("HomeVo", _columnsHomeVo, _foreignKeysHomeVo, _indicesHomeVo);
        final TableInfo _existingHomeVo = TableInfo.read(_db, "HomeVo");
        if (! _infoHomeVo.equals(_existingHomeVo)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeVo(com.calmeno.clb.wechat.mall.api.entity.HomeVo).\n"
                  + " Expected:\n" + _infoHomeVo + "\n"
                  + " Found:\n" + _existingHomeVo);
        }
        // DistMyGoodsVo expects 16 columns; `cz_spec_id` here is nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsDistMyGoodsVo = new HashMap<String, TableInfo.Column>(16);
        _columnsDistMyGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("is_rec", new TableInfo.Column("is_rec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("rec_sort", new TableInfo.Column("rec_sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("spec_name_s", new TableInfo.Column("spec_name_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("cz_spec_id", new TableInfo.Column("cz_spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistMyGoodsVo.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistMyGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistMyGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistMyGoodsVo = new TableInfo("DistMyGoodsVo", _columnsDistMyGoodsVo, _foreignKeysDistMyGoodsVo, _indicesDistMyGoodsVo);
        final TableInfo _existingDistMyGoodsVo = TableInfo.read(_db, "DistMyGoodsVo");
        if (! _infoDistMyGoodsVo.equals(_existingDistMyGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistMyGoodsVo(com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo).\n"
                  + " Expected:\n" + _infoDistMyGoodsVo + "\n"
                  + " Found:\n" + _existingDistMyGoodsVo);
        }
        // DistLogVo expects 12 columns, all nullable TEXT apart from `id`.
        final HashMap<String, TableInfo.Column> _columnsDistLogVo = new HashMap<String, TableInfo.Column>(12);
        _columnsDistLogVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("shop_id", new TableInfo.Column("shop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("notice_id", new TableInfo.Column("notice_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("goods_title", new TableInfo.Column("goods_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("type_val", new TableInfo.Column("type_val", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("cz_goods_id", new TableInfo.Column("cz_goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("notice_type", new TableInfo.Column("notice_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistLogVo.put("is_del", new TableInfo.Column("is_del", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistLogVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistLogVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistLogVo = new TableInfo("DistLogVo", _columnsDistLogVo, _foreignKeysDistLogVo, _indicesDistLogVo);
        final TableInfo _existingDistLogVo = TableInfo.read(_db, "DistLogVo");
        if (! _infoDistLogVo.equals(_existingDistLogVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistLogVo(com.calmeno.clb.wechat.mall.api.entity.DistLogVo).\n"
                  + " Expected:\n" + _infoDistLogVo + "\n"
                  + " Found:\n" + _existingDistLogVo);
        }
        // DistRecordVo expects 15 columns keyed by `id`, with `goods_id` and `spec_id` as ordinary
        // nullable columns.
        final HashMap<String, TableInfo.Column> _columnsDistRecordVo = new HashMap<String, TableInfo.Column>(15);
        _columnsDistRecordVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_id", new TableInfo.Column("spec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("goods_name", new TableInfo.Column("goods_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_name", new TableInfo.Column("spec_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_name_s", new TableInfo.Column("spec_name_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("spec_price", new TableInfo.Column("spec_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("memprice", new TableInfo.Column("memprice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistRecordVo.put("add_time", new TableInfo.Column("add_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistRecordVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistRecordVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistRecordVo = new TableInfo("DistRecordVo", _columnsDistRecordVo, _foreignKeysDistRecordVo, _indicesDistRecordVo);
        final TableInfo _existingDistRecordVo = TableInfo.read(_db, "DistRecordVo");
        if (! _infoDistRecordVo.equals(_existingDistRecordVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistRecordVo(com.calmeno.clb.wechat.mall.api.entity.DistRecordVo).\n"
                  + " Expected:\n" + _infoDistRecordVo + "\n"
                  + " Found:\n" + _existingDistRecordVo);
        }
        // DistReportVo expects 14 columns: `goods_id` is the key, and `sortType` is the only other
        // NOT NULL column and the only INTEGER one.
        final HashMap<String, TableInfo.Column> _columnsDistReportVo = new HashMap<String, TableInfo.Column>(14);
        _columnsDistReportVo.put("goods_id", new TableInfo.Column("goods_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_name", new TableInfo.Column("goods_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_price", new TableInfo.Column("goods_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_pay_price", new TableInfo.Column("goods_pay_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_num", new TableInfo.Column("goods_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("sales_type", new TableInfo.Column("sales_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("order_amount", new TableInfo.Column("order_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("goods_amount", new TableInfo.Column("goods_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("order_count", new TableInfo.Column("order_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("average_amount", new TableInfo.Column("average_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("average_order", new TableInfo.Column("average_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("profit", new TableInfo.Column("profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistReportVo.put("sortType", new TableInfo.Column("sortType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistReportVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistReportVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistReportVo = new TableInfo("DistReportVo", _columnsDistReportVo, _foreignKeysDistReportVo, _indicesDistReportVo);
        final TableInfo _existingDistReportVo = TableInfo.read(_db, "DistReportVo");
        if (! _infoDistReportVo.equals(_existingDistReportVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistReportVo(com.calmeno.clb.wechat.mall.api.entity.DistReportVo).\n"
                  + " Expected:\n" + _infoDistReportVo + "\n"
                  + " Found:\n" + _existingDistReportVo);
        }
        // DistOrderVo expects 16 columns keyed by `id`, while `order_id` is nullable and outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsDistOrderVo = new HashMap<String, TableInfo.Column>(16);
        _columnsDistOrderVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("order_sn", new TableInfo.Column("order_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("freight", new TableInfo.Column("freight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("inputtime", new TableInfo.Column("inputtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("pay_order_sn", new TableInfo.Column("pay_order_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("pay_status", new TableInfo.Column("pay_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("truename", new TableInfo.Column("truename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistOrderVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistOrderVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistOrderVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistOrderVo = new TableInfo("DistOrderVo", _columnsDistOrderVo, _foreignKeysDistOrderVo, _indicesDistOrderVo);
        final TableInfo _existingDistOrderVo = TableInfo.read(_db, "DistOrderVo");
        if (! _infoDistOrderVo.equals(_existingDistOrderVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistOrderVo(com.calmeno.clb.wechat.mall.api.entity.DistOrderVo).\n"
                  + " Expected:\n" + _infoDistOrderVo + "\n"
                  + " Found:\n" + _existingDistOrderVo);
        }
        // DistGoodsVo expects 13 columns, with `id` and `selected` as the two NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsDistGoodsVo = new HashMap<String, TableInfo.Column>(13);
        _columnsDistGoodsVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("property_price", new TableInfo.Column("property_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("productid", new TableInfo.Column("productid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistGoodsVo.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistGoodsVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistGoodsVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistGoodsVo = new TableInfo("DistGoodsVo", _columnsDistGoodsVo, _foreignKeysDistGoodsVo, _indicesDistGoodsVo);
        final TableInfo _existingDistGoodsVo = TableInfo.read(_db, "DistGoodsVo");
        if (! _infoDistGoodsVo.equals(_existingDistGoodsVo)) {
          return new RoomOpenHelper.ValidationResult(false, "DistGoodsVo(com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo).\n"
                  + " Expected:\n" + _infoDistGoodsVo + "\n"
                  + " Found:\n" + _existingDistGoodsVo);
        }
        // BatchVo expects 9 columns, with `cz_spec_id` at key position 1.
        final HashMap<String, TableInfo.Column> _columnsBatchVo = new HashMap<String, TableInfo.Column>(9);
        _columnsBatchVo.put("cz_spec_id", new TableInfo.Column("cz_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("bigid", new TableInfo.Column("bigid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("smallid", new TableInfo.Column("smallid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("speclist", new TableInfo.Column("speclist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("property_price", new TableInfo.Column("property_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("cz_price", new TableInfo.Column("cz_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatchVo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatchVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatchVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatchVo = new TableInfo("BatchVo", _columnsBatchVo, _foreignKeysBatchVo, _indicesBatchVo);
        final TableInfo _existingBatchVo = TableInfo.read(_db, "BatchVo");
        if (! _infoBatchVo.equals(_existingBatchVo)) {
          return new RoomOpenHelper.ValidationResult(false, "BatchVo(com.calmeno.clb.wechat.mall.api.entity.BatchVo).\n"
                  + " Expected:\n" + _infoBatchVo + "\n"
                  + " Found:\n" + _existingBatchVo);
        }
        // WechatPushVo expects 8 columns, all nullable TEXT apart from `id`.
        final HashMap<String, TableInfo.Column> _columnsWechatPushVo = new HashMap<String, TableInfo.Column>(8);
        _columnsWechatPushVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("errcode", new TableInfo.Column("errcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("truename", new TableInfo.Column("truename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatPushVo.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWechatPushVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWechatPushVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWechatPushVo = new TableInfo("WechatPushVo", _columnsWechatPushVo, _foreignKeysWechatPushVo, _indicesWechatPushVo);
        final TableInfo _existingWechatPushVo = TableInfo.read(_db, "WechatPushVo");
        if (! _infoWechatPushVo.equals(_existingWechatPushVo)) {
          return new RoomOpenHelper.ValidationResult(false, "WechatPushVo(com.calmeno.clb.wechat.mall.api.entity.WechatPushVo).\n"
                  + " Expected:\n" + _infoWechatPushVo + "\n"
                  + " Found:\n" + _existingWechatPushVo);
        }
        // WechatMenuVo expects 6 columns and is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsWechatMenuVo = new HashMap<String, TableInfo.Column>(6);
        _columnsWechatMenuVo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("shopid", new TableInfo.Column("shopid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("parentname", new TableInfo.Column("parentname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWechatMenuVo.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWechatMenuVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWechatMenuVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWechatMenuVo = new TableInfo("WechatMenuVo", _columnsWechatMenuVo, _foreignKeysWechatMenuVo, _indicesWechatMenuVo);
        final TableInfo _existingWechatMenuVo = TableInfo.read(_db, "WechatMenuVo");
        if (! _infoWechatMenuVo.equals(_existingWechatMenuVo)) {
          return new RoomOpenHelper.ValidationResult(false, "WechatMenuVo(com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo).\n"
                  + " Expected:\n" + _infoWechatMenuVo + "\n"
                  + " Found:\n" + _existingWechatMenuVo);
        }
        // Reached only when all 36 tables matched; the message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because the schema declares no FTS tables whose sync triggers would need
      // rebuilding after onPreMigrate removed them.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "aa898e6641f59fd9efabe4061911f1a7", "1379b3c5822fa2356ad32a96143f8183");
    // The two strings that close the RoomOpenHelper call are the identity hashes checked on open,
    // and the first is the one createAllTables writes. The configuration built here ties the
    // callback to the context and the file name; under SupportSQLiteOpenHelper's convention, a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation behind the
    // helper is chosen there, not in this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Supplies the tracker that notifies observers when tables change. Its table list has to cover
  // every entity table, because a table left out here would never signal its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist, so there are no shadow-table mappings.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so there are no view-to-table mappings.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all 36 entity tables in the order createAllTables uses; room_master_table is left out
    // because it holds no app data.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LivingVo","SetmealVo","RechargeVo","SubredditRemoteKey","ShopGoodsVo","GoodsCategoryVo","OfflineGoodsVo","OfflineCategoryVo","OrderVo","GoodsSelectedVo","ActGoodsVo","ActGroupVo","ActSpecialVo","ActSpikeVo","MemberVo","MemberSelectedVo","ActGoodsSelectedVo","ShopBaseInfoVo","PreProjectVo","AdVo","FreightVo","CardVo","ProvinceVo","CityVo","CountyVo","CountrysideVo","HomeVo","DistMyGoodsVo","DistLogVo","DistRecordVo","DistReportVo","DistOrderVo","DistGoodsVo","BatchVo","WechatPushVo","WechatMenuVo");
  }

  // Deletes every row from all 36 entity tables but keeps the schema and room_master_table, so the
  // next open still passes the identity check.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder; emptying 36 tables and then running VACUUM can take long enough to stall the UI.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, so the create, upgrade and open
    // hooks above may run before any DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's beginTransaction rather than the raw connection's, so Room's own
      // transaction handling and invalidation bookkeeping wrap the deletes.
      super.beginTransaction();
      // The deletion order is free, because no table declares a foreign key that another delete
      // could violate. If any DELETE throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back every earlier deletion, leaving all 36 tables as they were.
      _db.execSQL("DELETE FROM `LivingVo`");
      _db.execSQL("DELETE FROM `SetmealVo`");
      _db.execSQL("DELETE FROM `RechargeVo`");
      _db.execSQL("DELETE FROM `SubredditRemoteKey`");
      _db.execSQL("DELETE FROM `ShopGoodsVo`");
      _db.execSQL("DELETE FROM `GoodsCategoryVo`");
      _db.execSQL("DELETE FROM `OfflineGoodsVo`");
      _db.execSQL("DELETE FROM `OfflineCategoryVo`");
      _db.execSQL("DELETE FROM `OrderVo`");
      _db.execSQL("DELETE FROM `GoodsSelectedVo`");
      _db.execSQL("DELETE FROM `ActGoodsVo`");
      _db.execSQL("DELETE FROM `ActGroupVo`");
      _db.execSQL("DELETE FROM `ActSpecialVo`");
      _db.execSQL("DELETE FROM `ActSpikeVo`");
      _db.execSQL("DELETE FROM `MemberVo`");
      _db.execSQL("DELETE FROM `MemberSelectedVo`");
      _db.execSQL("DELETE FROM `ActGoodsSelectedVo`");
      _db.execSQL("DELETE FROM `ShopBaseInfoVo`");
      _db.execSQL("DELETE FROM `PreProjectVo`");
      _db.execSQL("DELETE FROM `AdVo`");
      _db.execSQL("DELETE FROM `FreightVo`");
      _db.execSQL("DELETE FROM `CardVo`");
      _db.execSQL("DELETE FROM `ProvinceVo`");
      _db.execSQL("DELETE FROM `CityVo`");
      _db.execSQL("DELETE FROM `CountyVo`");
      _db.execSQL("DELETE FROM `CountrysideVo`");
      _db.execSQL("DELETE FROM `HomeVo`");
      _db.execSQL("DELETE FROM `DistMyGoodsVo`");
      _db.execSQL("DELETE FROM `DistLogVo`");
      _db.execSQL("DELETE FROM `DistRecordVo`");
      _db.execSQL("DELETE FROM `DistReportVo`");
      _db.execSQL("DELETE FROM `DistOrderVo`");
      _db.execSQL("DELETE FROM `DistGoodsVo`");
      _db.execSQL("DELETE FROM `BatchVo`");
      _db.execSQL("DELETE FROM `WechatPushVo`");
      _db.execSQL("DELETE FROM `WechatMenuVo`");
      // Marks the transaction for commit only after all 36 deletes have succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally, so the transaction is closed on success and on failure alike. After it
      // ends, RoomDatabase refreshes the invalidation tracker and observers of these tables
      // re-query.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this call was nested in a caller's transaction,
      // endTransaction closed only the inner level and the connection is still in one, so the
      // rebuild is skipped; otherwise VACUUM rewrites the file to release the pages the deletes
      // freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Creates the DAO lazily, once, and then returns that same instance. The unlocked read serves
  // every call after the first; a thread that sees null locks this database and checks again. If
  // two threads race on the first call, they still end up with one DAO, built by whichever enters
  // the lock first.
  @Override
  public SubredditRemoteKeyDao subredditRemoteKeyDao() {
    if (_subredditRemoteKeyDao != null) {
      return _subredditRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_subredditRemoteKeyDao == null) {
          // The DAO receives this database, so its statements run on this database's connections
          // and inside its transactions.
          _subredditRemoteKeyDao = new SubredditRemoteKeyDao_Impl(this);
        }
        return _subredditRemoteKeyDao;
      }
    }
  }

  // Follows the same double-checked creation. The monitor is this database object, so all thirteen
  // getters share one lock, but only on their first calls.
  @Override
  public SetmealDao setmealDao() {
    if (_setmealDao != null) {
      return _setmealDao;
    } else {
      synchronized(this) {
        if(_setmealDao == null) {
          _setmealDao = new SetmealDao_Impl(this);
        }
        return _setmealDao;
      }
    }
  }

  // After the first call, the volatile read alone answers, with no locking.
  @Override
  public LivingDao livingDao() {
    if (_livingDao != null) {
      return _livingDao;
    } else {
      synchronized(this) {
        if(_livingDao == null) {
          _livingDao = new LivingDao_Impl(this);
        }
        return _livingDao;
      }
    }
  }

  // The second null check inside the lock prevents a duplicate: a thread that waited on the lock
  // while another built the DAO finds the field set and returns it unchanged.
  @Override
  public RechargeDao rechargeDao() {
    if (_rechargeDao != null) {
      return _rechargeDao;
    } else {
      synchronized(this) {
        if(_rechargeDao == null) {
          _rechargeDao = new RechargeDao_Impl(this);
        }
        return _rechargeDao;
      }
    }
  }

  // The returned GoodsDao is shared by every caller for the life of this database instance.
  @Override
  public GoodsDao goodsDao() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  // If the OrderDao constructor throws, the field stays null and the next call tries again.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Creates the ActDao under the database lock the first time it is asked for.
  @Override
  public ActDao actDao() {
    if (_actDao != null) {
      return _actDao;
    } else {
      synchronized(this) {
        if(_actDao == null) {
          _actDao = new ActDao_Impl(this);
        }
        return _actDao;
      }
    }
  }

  // The return inside the synchronized block reads the field while still holding the lock, so it
  // sees the value written just before.
  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  // Gives ShopDao the same one-instance-per-database behaviour as the other getters.
  @Override
  public ShopDao shopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }

  // The AreaDao built here is bound to this database and is never rebuilt, even after
  // clearAllTables empties the region tables.
  @Override
  public AreaDao areaDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  // DistDao is created on first demand and not before, so opening the database does not construct
  // it.
  @Override
  public DistDao distDao() {
    if (_distDao != null) {
      return _distDao;
    } else {
      synchronized(this) {
        if(_distDao == null) {
          _distDao = new DistDao_Impl(this);
        }
        return _distDao;
      }
    }
  }

  // Concurrent first calls to selectedDao and another getter briefly wait on each other, because
  // both lock the same object.
  @Override
  public SelectedDao selectedDao() {
    if (_selectedDao != null) {
      return _selectedDao;
    } else {
      synchronized(this) {
        if(_selectedDao == null) {
          _selectedDao = new SelectedDao_Impl(this);
        }
        return _selectedDao;
      }
    }
  }

  // The last of the thirteen DAO getters; like the rest, its instance is never replaced once
  // created.
  @Override
  public WechatDao wechatDao() {
    if (_wechatDao != null) {
      return _wechatDao;
    } else {
      synchronized(this) {
        if(_wechatDao == null) {
          _wechatDao = new WechatDao_Impl(this);
        }
        return _wechatDao;
      }
    }
  }
}
