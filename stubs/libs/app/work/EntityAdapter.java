// Stand-in for app.work.EntityAdapter, missing from the app.work sources: Room's entity insertion
// adapter for the work database; callers only construct it (a plain stand-in holding the database).
package app.work;

import androidx.room.RoomDatabase;

final class EntityAdapter {
    final RoomDatabase database;

    EntityAdapter(RoomDatabase database, int kind) {
        this.database = database;
    }
}
