/*
 * Opens the places database and wraps the Places table with a name check, an update by name, a
 * delete by id, and raw reads and writes. Each callback runs synchronously before its method
 * returns.
 */
package database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The saved places: table Places(id, name, address, latitude, longitude, details). */
class PlacesDbHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE Places(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, address TEXT, latitude TEXT, longitude TEXT, details TEXT)")
    }

    /**
     * Empty, so a higher version number leaves the old table unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun execSql(sql: String) = writableDatabase.execSQL(sql)

    fun getAllData(): Cursor = readableDatabase.rawQuery("SELECT * FROM Places", null)

    fun checkPlaceExists(name: String, callback: (Boolean) -> Unit) {
        readableDatabase.rawQuery("SELECT id FROM Places WHERE name = ?", arrayOf(name)).use { callback(it.count > 0) }
    }

    /** The caller passes text with single quotes doubled (SQL literal form); it is bound as plain values. */
    fun updatePlace(name: String, address: String, latitude: String, longitude: String, details: String, callback: (Boolean) -> Unit) {
        // Collapses doubled single quotes in every argument, so "Joe''s" is stored as "Joe's"; the
        // order matches the placeholders, with name last for the WHERE.
        val args = arrayOf(address, latitude, longitude, details, name).map { it.replace("''", "'") }
        val stmt = writableDatabase.compileStatement("UPDATE Places SET address = ?, latitude = ?, longitude = ?, details = ? WHERE name = ?")
        args.forEachIndexed { i, v -> stmt.bindString(i + 1, v) }
        // True when at least one row changed; every row with that name is updated.
        callback(stmt.executeUpdateDelete() > 0)
    }

    fun deletePlace(id: Int, callback: (Boolean) -> Unit) {
        callback(writableDatabase.delete("Places", "id = ?", arrayOf(id.toString())) > 0)
    }
}
