/*
 * Keeps local copies of three server lists (set meals, living items and recharge items) and hands
 * callers LiveData read from the local database. Each function starts a background coroutine that
 * fetches its list, replaces the matching table in one transaction when the response has data, and
 * then runs the caller's callback on the main thread. The LiveData is returned at once, so
 * observers first see whatever rows are already stored.
 */
package com.calmeno.clb.wechat.mall.goods.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.withTransaction
import com.calmeno.clb.utils.KLog
import com.calmeno.clb.wechat.mall.api.IWMallService
import com.calmeno.clb.wechat.mall.api.entity.LivingVo
import com.calmeno.clb.wechat.mall.api.entity.RechargeVo
import com.calmeno.clb.wechat.mall.api.entity.SetmealVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Repo {


    /**
     * Returns before the network call finishes; the callback marks when the refresh attempt has
     * ended, whether or not it succeeded.
     */
    fun fetchData(refreshListener:()->Unit) : LiveData<List<SetmealVo>> {

        GlobalScope.launch {
            try {
                val responseVo = IWMallService.getMealList()
                val setmealList = responseVo.data
                KLog.d("listlist",setmealList)
                // A null payload leaves the stored rows untouched, but the callback still runs.
                setmealList?.let {
                    val db = AppDatabase.getInstance()
                    // Clearing and inserting inside one transaction means a failed insert rolls
                    // back the clear, so the table keeps its old rows.
                    db.withTransaction {
                        with(db){
                            setmealDao().clear()
                            setmealDao().insertAll(it)
                        }
                    }
                }
            } catch (e: Exception) {
                // Network, parsing and database failures all end here, so the callback below is
                // reached in every case.
                KLog.d("database",e.message)
            }
            // This child coroutine starts only after the try block has finished, and switches to
            // the main thread for the callback.
            launch(Dispatchers.Main) {
                refreshListener()
            }
        }
        val db = AppDatabase.getInstance()
        // Consecutive emissions whose lists are equal are dropped.
        return db.setmealDao().list().distinctUntilChanged()
    }

    /**
     * Same refresh-then-observe flow as fetchData, applied to the living table.
     */
    fun LivingData(refreshListener: () -> Unit):LiveData<List<LivingVo>> {
        GlobalScope.launch {
            try {
                val serviceVo = IWMallService.getLivingData()
                val livingList = serviceVo.data
                KLog.d("listlist",livingList)
                livingList?.let {
                    val db = AppDatabase.getInstance()
                    db.withTransaction {
                        with(db){
                            livingDao().clear()
                            livingDao().insertAll(it)
                        }
                    }
                }
            }catch (e:Exception){
                KLog.d("database",e.message)
            }
            launch(Dispatchers.Main){
                refreshListener()
            }
        }
        val db = AppDatabase.getInstance()
        return db.livingDao().list().distinctUntilChanged()
    }

    /**
     * Same refresh-then-observe flow as fetchData, applied to the recharge table.
     */
    fun RechargeData(refreshListener: () -> Unit):LiveData<List<RechargeVo>> {
        GlobalScope.launch {
            try {
                val serviceVo = IWMallService.getRechargeData()
                val rechargeList = serviceVo.data
                KLog.d("listlist",rechargeList)
                rechargeList?.let {
                    val db = AppDatabase.getInstance()
                    db.withTransaction {
                        with(db){
                            rechargeDao().clear()
                            rechargeDao().insertAll(rechargeList?: emptyList())
                        }
                    }
                }
            }catch (e:Exception){
                KLog.d("database",e.message)
            }
            launch(Dispatchers.Main){
                refreshListener()
            }
        }
        val db = AppDatabase.getInstance()
        return db.rechargeDao().list().distinctUntilChanged()
    }

}
