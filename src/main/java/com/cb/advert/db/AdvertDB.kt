/*
 * Lazily created singleton holding the DAO session of the ad play-record database. The session
 * exists only after initDaoSession; until then, every query here does nothing.
 */
package com.cb.advert.db

import android.content.Context
import com.db.advert.AdvertPlayDataDao
import com.db.advert.DaoMaster
import com.db.advert.DaoSession

/**
 * 广告播放记录数据库
 */
class AdvertDB private constructor() {

    var daoSession: DaoSession? = null
        private set

    fun initDaoSession(context: Context) {
        // Repeat calls keep the first session.
        if (daoSession == null) {
            daoSession = DaoMaster(AdvertDbOpenHelper(context).writableDb).newSession()
        }
    }

    /**
     * Deletes the play records of every day other than [date].
     */
    fun deleteAdvertForNoDate(date: String) {
        daoSession?.advertPlayDataDao?.queryBuilder()
            ?.where(AdvertPlayDataDao.Properties.Date.notEq(date))
            ?.buildDelete()
            ?.executeDeleteWithoutDetachingEntities()
        // The delete above does not detach the deleted entities, so the DAO's cached entities are
        // cleared afterwards.
        daoSession?.advertPlayDataDao?.detachAll()
    }

    companion object {
        private val instance by lazy { AdvertDB() }

        fun get(): AdvertDB = instance
    }
}
