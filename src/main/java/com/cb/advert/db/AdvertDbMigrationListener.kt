/*
 * Gives DbMigrationHelper the advert DaoMaster's table creation and dropping, passing the
 * ifNotExists and ifExists flags straight through to DaoMaster.
 */
package com.cb.advert.db

import com.db.advert.DaoMaster
import migration.DbMigrationHelper
import org.greenrobot.greendao.database.Database

/**
 * 广告数据库升级迁移时重建表
 */
class AdvertDbMigrationListener : DbMigrationHelper.MigrationListener {
    override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
        DaoMaster.createAllTables(db, ifNotExists)
    }

    override fun onDropAllTables(db: Database, ifExists: Boolean) {
        DaoMaster.dropAllTables(db, ifExists)
    }
}
