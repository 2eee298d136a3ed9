/*
 * Opens the greenDAO database named advert_db and, on upgrade, migrates the AdvertPlayDataDao
 * table through DbMigrationHelper instead of DevOpenHelper's drop-and-recreate; oldVersion and
 * newVersion are not consulted.
 */
package com.cb.advert.db

import android.content.Context
import com.db.advert.AdvertPlayDataDao
import com.db.advert.DaoMaster
import migration.DbMigrationHelper
import org.greenrobot.greendao.database.Database

/**
 * 广告数据库，升级时迁移 [AdvertPlayDataDao] 对应的表
 */
class AdvertDbOpenHelper(context: Context) :
    DaoMaster.DevOpenHelper(context, "advert_db") {
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        DbMigrationHelper.migrate(
            db, AdvertDbMigrationListener(), AdvertPlayDataDao::class.java,
        )
    }
}
