/*
 * Shows a grid of up to five product image URLs with a trailing add cell, lets the user preview or
 * delete images, and appends newly picked photos once each is uploaded. Tapping the add cell runs
 * addThumb, which launches a coroutine that calls takePictureFormAlbum to pick files and
 * uploadPicture to send them one at a time, then adds the returned URLs to the adapter. Every
 * change to the data goes through updateFoot, so the add cell hides at five images or when editing
 * is off. bind fills the grid and albumDataList reads it back.
 */
package com.calmeno.clb.wechat.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.KLog
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.uploadFiles
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import com.calmeno.clb.wechat.mall.base.utils.showBigImageView
import kotlinx.android.extensions.LayoutContainer

class ViewGoodsAlbumLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), LayoutContainer {

    /**
     * The hosting context must be a FragmentActivity or construction fails on this cast, and
     * addThumb further casts it to BaseActivity.
     */
    private val activity = context as FragmentActivity
    private val mAdapter by lazy {
        CustomerAdapter()
    }

    /**
     * Read by the adapter when a row is bound and by updateFoot; only disableEdit changes it, to
     * false.
     */
    private var editable = true

    init {
        // Inflating must come before init(), which looks up recyclerView and tvAlbumHint in this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.wmall_widget_goods_album_layout, this, true)
        orientation = VERTICAL
        init()
    }

    private fun init() {
        // i is the data position, so removing it and then calling updateFoot brings back the add
        // cell once the count drops below five.
        mAdapter.setOnItemChildClickListener {
                _, view, i ->
            if (view.id == R.id.iv_thumb) {
                showThumb(view as ImageView, i)
            }
            if (view.id == R.id.iv_delete) {
                mAdapter.remove(i)
                updateFoot()
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 4)
        }
        // With the footer laid out as flow, the add cell fills the next grid slot after the last
        // image instead of taking a full row.
        mAdapter.setFooterViewAsFlow(true)
        mAdapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.wmall_widget_goods_album_add, recyclerView, false).apply {
            setOnClickListener { addThumb() }
        })
        findViewById<TextView>(R.id.tvAlbumHint).clickWithTrigger{
            DialogUtil.showTextRemind(context,it, "最多可上传5张图片。",0.1f)
        }
    }

    private fun showThumb(view: ImageView, position: Int) {
        //大图预览
        showBigImageView(view, mAdapter.getItem(position))
    }

    override val containerView: View
        get() = this

    inner class CustomerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wmall_widget_goods_album_item) {

        override fun convert(helper: BaseViewHolder, item: String) {
            ImageUrl.setImageURL(helper.getView<ImageView>(R.id.iv_thumb).context,
                    helper.getView(R.id.iv_thumb),
                    item,
                    10)
            helper.addOnClickListener(R.id.iv_thumb)
            helper.addOnClickListener(R.id.iv_delete)

            // The delete icon follows editable at the time the row is bound.
            if(editable){
                helper.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
            }else {
                helper.getView<View>(R.id.iv_delete).visibility = View.GONE
            }
        }
    }

    /**
     * 点击加号
     */
    internal fun addThumb() {
        // Five is the cap enforced here, in updateFoot and in the picker count.
        if (mAdapter.data.size >= 5) {
            DialogUtil.showFail("最多可以上传5张图片")
            return
        }

        // The block waits until the activity is at least CREATED, then suspends through picking
        // and uploading before appending the URLs.
        activity.lifecycleScope.launchWhenCreated {
            val paths = takePictureFormAlbum(activity as BaseActivity)
            paths?.let {
                mAdapter.addData(it)
                updateFoot()
            }
        }
    }

    /**
     * 拍照或相册，选择后自动上传
     */
    internal suspend fun takePictureFormAlbum(act: BaseActivity): List<String>? {
        val activity = act as FragmentActivity
        //选照片
        val num = 5 - mAdapter.data.size
        var selectedPicList: List<LocalMedia> = PictureSelector.photo(activity, false, num)

        if (selectedPicList.isEmpty()) return null
        val paths = mutableListOf<String>()
        selectedPicList.forEach {
            // A cropped path wins over a compressed one, which wins over the plain path.
            if (it.isCut) {//优先剪裁
                paths.add(it.cutPath)
            } else if (it.isCompressed) {//其次压缩
                paths.add(it.compressPath)
            } else {
                paths.add(it.androidQToPath)
            }
        }

        //图片上传
        act.showLoading()
        // finally closes the loading dialog even if an upload throws; the exception still
        // propagates to the launching coroutine.
        val vo = try {
            uploadPicture(paths)
        } finally {
            act.closeLoading()
        }
        vo?.let {
            // Fewer URLs than paths means some uploads returned no image source, e.g. three picked
            // and two returned.
            if (it.size < paths.size) {
                DialogUtil.showFail("上传失败")
            } else {
                DialogUtil.showFail("上传成功")
            }
        }
        // Null only when nothing was picked; otherwise the list of uploaded URLs, possibly shorter
        // than the selection.
        return vo
    }

    /**
     * 上传图片
     */
    internal suspend fun uploadPicture(paths: List<String>): List<String> {
        val vDatas = mutableListOf<UploadFilesVo>()
        val urls = mutableListOf<String>()

        paths.forEach {
            vDatas.add(UploadFilesVo("file", it))

            listOf(UploadFilesVo("file", it)).apply {
                // Each path is uploaded in its own call, so urls keeps the order of paths, with
                // one entry per file that returned an image source.
                val vos = uploadFiles(this)
                KLog.d("vos", JSON.toJSONString(vos))
                vos.imgsrc?.getOrNull(0)?.let { src -> urls.add(src.toString()) }
            }
        }
        return urls
    }

    private fun updateFoot() {
        // A read-only album never shows the add cell, whatever the count.
        if(!editable){
            mAdapter.footerLayout.visibility = View.GONE
            return
        }
        //添加按钮
        if (mAdapter.data.size >= 5) {
            mAdapter.footerLayout.visibility = View.GONE
        } else {
            mAdapter.footerLayout.visibility = View.VISIBLE
        }

    }

    fun disableEdit(){
        editable = false
        updateFoot()
        findViewById<TextView>(R.id.tvAlbumHint).isEnabled = false
        findViewById<TextView>(R.id.tvAlbumHint).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
    }

    fun bind(datas: List<String>) {
        // The copy gives the adapter its own mutable list, which its remove and addData calls
        // modify.
        mAdapter.setNewData(datas.toMutableList())
        updateFoot()
    }

    fun albumDataList(): List<String> {
        // This is the adapter's own list, so later adds and deletes show up in the returned
        // reference.
        return mAdapter.data
    }
}
