/*
 * Edits one goods of the online mall. initData takes the intent's id, fills title, price, content,
 * category and album from pro_info, and wires the category picker and the save button. The picker
 * fetches the categories on every tap and keeps the picked id in catids, which save sends with the
 * form fields and the album. A successful save closes the screen.
 */
package com.calmeno.clb.wechat.mall.goods

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.widget.ViewGoodsAlbumLayout

/**
 * 编辑商品: a goods of the online mall (the intent's "id") read by pro_info, its name, price, category (catids, picked
 * from getGoodsCategoryList), pictures (the album, uploaded as they are picked) and description changed and saved by pro_edit.
 */
class GoodsEditActivity : BaseActivity() {
    private lateinit var id: String
    /**
     * Empty until pro_info answers or a category is picked; a save before either sends an empty
     * catids.
     */
    private var catids = ""

    override fun initView(savedInstanceState: Bundle?) = R.layout.wmall_activity_goods_edit

    override fun initData(savedInstanceState: Bundle?) {
        title("编辑商品")
        // A missing extra becomes an empty id, which pro_info and pro_edit still receive.
        id = intent.getStringExtra("id") ?: ""
        val album = findViewById<ViewGoodsAlbumLayout>(R.id.album)!!
        val category = findViewById<TextView>(R.id.tv_category)!!
        category.setOnClickListener {
            request({ IWMallService.getGoodsCategoryList() }) { reply ->
                val list = reply.data ?: emptyList()
                AlertDialog.Builder(this).setTitle("选择分类").setItems(list.map { it.catname ?: "" }.toTypedArray()) { _, which ->
                    catids = list[which].id
                    category.text = list[which].catname
                }.show()
            }
        }
        request({ IWMallService.pro_info(id) }) { reply ->
            reply.data?.let {
                findViewById<EditText>(R.id.et_title)!!.setText(it.title ?: "")
                findViewById<EditText>(R.id.et_price)!!.setText(it.spec_price ?: "")
                findViewById<EditText>(R.id.et_content)!!.setText(it.content ?: "")
                catids = it.catids ?: ""
                category.text = it.catname ?: ""
                // imgs wins over thumb; "a.jpg,,b.jpg" splits into three parts and the empty one
                // is dropped, leaving two pictures.
                album.bind((it.imgs ?: it.thumb ?: "").split(",").filter { img -> img.isNotEmpty() })
            }
        }
        findViewById<TextView>(R.id.tv_save)!!.setOnClickListener {
            val title = findViewById<EditText>(R.id.et_title)!!.text.toString()
            if (title.isEmpty()) {
                DialogUtil.showFail("请输入商品名称")
                return@setOnClickListener
            }
            // Read at tap time, so pictures picked after loading count; the first becomes thumb
            // and all of them, joined by commas, become imgs.
            val imgs = album.albumDataList()
            request({
                IWMallService.pro_edit(mapOf("id" to id, "title" to title,
                        "spec_price" to findViewById<EditText>(R.id.et_price)!!.text.toString(),
                        "content" to findViewById<EditText>(R.id.et_content)!!.text.toString(), "catids" to catids,
                        "thumb" to (imgs.firstOrNull() ?: ""), "imgs" to imgs.joinToString(",")))
            }) {
                DialogUtil.showCompleted("保存成功")
                finish()
            }
        }
    }
}
