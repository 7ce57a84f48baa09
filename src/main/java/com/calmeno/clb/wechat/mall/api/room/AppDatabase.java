package com.calmeno.clb.wechat.mall.api.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jess.arms.base.BaseApplication;

/**
 * The WeChat mall's cache (Room; its implementation is the checked-in AppDatabase_Impl): the lists
 * that the mall's screens fetch through IWMallService, kept to show at once on the next opening.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApplication.GetAppContext(), AppDatabase.class, "wmall.db")
                            .fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }

    public abstract SubredditRemoteKeyDao subredditRemoteKeyDao();

    public abstract SetmealDao setmealDao();

    public abstract LivingDao livingDao();

    public abstract RechargeDao rechargeDao();

    public abstract GoodsDao goodsDao();

    public abstract OrderDao orderDao();

    public abstract ActDao actDao();

    public abstract MemberDao memberDao();

    public abstract ShopDao shopDao();

    public abstract AreaDao areaDao();

    public abstract DistDao distDao();

    public abstract SelectedDao selectedDao();

    public abstract WechatDao wechatDao();
}
