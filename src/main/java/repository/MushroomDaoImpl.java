/*
 * Stores and reads mushroom collection entries and search-history rows in the mushroomCollection
 * and History tables, using SQL held in four adapter objects built once in the constructor. Each
 * write method wraps one adapter call in a Callable that f_2.b receives with the caller's
 * continuation, and brackets that call with database methods so that q runs only after the
 * statement succeeds and m runs on every path. The two read methods hand f_2.a a Callable plus the
 * table name it reads; each run queries all rows and maps every cursor row to a model object. The
 * three list-valued mushroom fields are stored as strings made by a9.j_2 and parsed back with type
 * tokens.
 */
package repository;

import android.database.Cursor;

import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import typeconverters.Converters;

import d1.f_2;
import d1.i;
import d1.j_2;
import d1.w_2;
import d1.y;

import fc.n;

import g1.g_2;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import renrenor.data.model.History;
import renrenor.data.model.Mushroom;

import appmodel.Mushroom3DModel;
import appmodel.MushroomVideo;

import typetokens.ImageListReadType;
import typetokens.Model3DListReadType;
import typetokens.Model3DListWriteType;
import typetokens.VideoListReadType;
import typetokens.VideoListWriteType;

public final class MushroomDaoImpl implements MushroomDao {

    /**
     * Shared by all four adapters and every Callable; all transaction and query calls go through
     * it.
     */
    public final w_2 database;

    /**
     * Before each list conversion the code only checks that this is non-null; each conversion
     * itself builds a new a9.j_2.
     */
    public final Converters converters = new Converters();

    /**
     * Writes all eight mushroom columns in one INSERT OR REPLACE; insertMushroom hands it the
     * entity through e.
     */
    public final j_2<Mushroom> mushroomInsertAdapter;

    public final j_2<History> historyInsertAdapter;

    /**
     * Deletes match mushrooms by name alone and history rows by query alone; no other entity field
     * is read when deleting.
     */
    public final i<Mushroom> mushroomDeleteAdapter;

    public final i<History> historyDeleteAdapter;

    public MushroomDaoImpl(final w_2 database) {
        this.database = database;
        this.mushroomInsertAdapter = new j_2<Mushroom>(database) {
            @Override
            public String b() {
                // Under INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a
                // unique or primary key and then inserts the new one, so re-inserting an existing
                // mushroom updates it instead of failing.
                return "INSERT OR REPLACE INTO `mushroomCollection` (`name`,`fullDesc`,`images`,`confidence`,`wikiLink`,`listModel3D`,`listVideo`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(g_2 statement,
                    Mushroom entity) {
                // Parameter indexes follow the column list in the SQL, from 1 for name through 8
                // for isFavorite; each nullable string takes G when it is null and v otherwise.
                if (entity.name == null) {
                    statement.G(1);
                } else {
                    statement.v(1, entity.name);
                }
                if (entity.getFullDesc() == null) {
                    statement.G(2);
                } else {
                    statement.v(2, entity.getFullDesc());
                }
                final List<String> images = entity.images;
                Objects.requireNonNull(converters);
                // A fresh a9.j_2 is built for each bind, and the images list is converted using
                // its runtime class, while the model and video lists use declared type tokens.
                final a9.j_2 gson = new a9.j_2();
                final String _tmp;
                if (images == null) {
                    // A missing list is written as a JSON null
                    final JsonNull jsonNull = JsonNull.INSTANCE;
                    final StringWriter writer = new StringWriter();
                    try {
                        // The JSON null goes through the writer-backed object that gson.e returns;
                        // an IOException there is rethrown as the unchecked JsonIOException.
                        gson.g(jsonNull, gson.e(writer));
                    } catch (IOException exception) {
                        throw new JsonIOException(exception);
                    }
                    _tmp = writer.toString();
                } else {
                    _tmp = gson.f(images, images.getClass());
                }
                // Whatever string the conversion produced goes to v, and only a null result takes
                // G.
                if (_tmp == null) {
                    statement.G(3);
                } else {
                    statement.v(3, _tmp);
                }
                // confidence is a primitive double, so it goes to J with no null branch.
                statement.J(4, entity.confidence);
                if (entity.getWikiLink() == null) {
                    statement.G(5);
                } else {
                    statement.v(5, entity.getWikiLink());
                }
                final List<Mushroom3DModel> models = entity.getListModel3D();
                Objects.requireNonNull(converters);
                // The write-side token supplies the declared element type, a list of
                // Mushroom3DModel, instead of the list's runtime class.
                final Type modelListType = new Model3DListWriteType().getType();
                final String _tmp_1 = new a9.j_2().f(models, modelListType);
                if (_tmp_1 == null) {
                    statement.G(6);
                } else {
                    statement.v(6, _tmp_1);
                }
                final List<MushroomVideo> videos = entity.getListVideo();
                Objects.requireNonNull(converters);
                final Type videoListType = new VideoListWriteType().getType();
                final String _tmp_2 = new a9.j_2().f(videos, videoListType);
                if (_tmp_2 == null) {
                    statement.G(7);
                } else {
                    statement.v(7, _tmp_2);
                }
                // The flag is stored as an integer, with true as 1 and false as 0, and
                // getAllMushrooms turns it back with a non-zero test.
                final int _tmp_3 = entity.isFavorite() ? 1 : 0;
                statement.b0(8, _tmp_3);
            }
        };
        this.historyInsertAdapter = new j_2<History>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `History` (`query`,`time`) VALUES (?,?)";
            }

            @Override
            public void d(g_2 statement, History entity) {
                if (entity.query == null) {
                    statement.G(1);
                } else {
                    statement.v(1, entity.query);
                }
                // time is a primitive long, so index 2 always goes through b0 with no null branch.
                statement.b0(2, entity.time);
            }
        };
        this.mushroomDeleteAdapter = new i<Mushroom>(database) {
            @Override
            public String b() {
                return "DELETE FROM `mushroomCollection` WHERE `name` = ?";
            }

            @Override
            public void d(g_2 statement, Mushroom entity) {
                if (entity.name == null) {
                    statement.G(1);
                } else {
                    statement.v(1, entity.name);
                }
            }
        };
        this.historyDeleteAdapter = new i<History>(database) {
            @Override
            public String b() {
                return "DELETE FROM `History` WHERE `query` = ?";
            }

            @Override
            public void d(g_2 statement, History entity) {
                if (entity.query == null) {
                    statement.G(1);
                } else {
                    statement.v(1, entity.query);
                }
            }
        };
    }

    @Override
    public Object insertMushroom(final Mushroom mushroom,
            final Continuation<? super Unit> continuation) {
        // The value from f_2.b is returned unchanged, and the Callable yields n.a once both the
        // insert and q have run.
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The order matters: a and then l run before the write, q runs only after the
                // write returns, and m sits in finally so it runs even when the insert throws, in
                // which case q is skipped.
                database.a();
                database.l();
                try {
                    mushroomInsertAdapter.e(mushroom);
                    database.q();
                    return n.a;
                } finally {
                    database.m();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteMushroom(final Mushroom mushroom,
            final Continuation<? super Unit> continuation) {
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.a();
                database.l();
                try {
                    // The statement from a is filled by d and executed by A, and c receives it in
                    // finally on both success and failure.
                    final g_2 statement = mushroomDeleteAdapter.a();
                    try {
                        mushroomDeleteAdapter.d(statement, mushroom);
                        statement.A();
                    } finally {
                        mushroomDeleteAdapter.c(statement);
                    }
                    database.q();
                    return n.a;
                } finally {
                    database.m();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertHistory(final History history,
            final Continuation<? super Unit> continuation) {
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Uses the same bracketing as insertMushroom, but with the history adapter's
                // INSERT OR REPLACE on History.
                database.a();
                database.l();
                try {
                    historyInsertAdapter.e(history);
                    database.q();
                    return n.a;
                } finally {
                    database.m();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteHistory(final History history,
            final Continuation<? super Unit> continuation) {
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.a();
                database.l();
                try {
                    // Uses the same statement handling as deleteMushroom, keyed only on the
                    // entry's query.
                    final g_2 statement = historyDeleteAdapter.a();
                    try {
                        historyDeleteAdapter.d(statement, history);
                        statement.A();
                    } finally {
                        historyDeleteAdapter.c(statement);
                    }
                    database.q();
                    return n.a;
                } finally {
                    database.m();
                }
            }
        }, continuation);
    }

    @Override
    public ed.c_2<List<Mushroom>> getAllMushrooms() {
        // The statement is built with 0 arguments because the SQL has no placeholders; every run
        // of the Callable reuses it, and its f is called only from the Callable's finalize, not
        // after each query.
        final String _sql = "SELECT * FROM mushroomCollection";
        final y _statement = y.e(_sql, 0);
        // f_2.a receives false and mushroomCollection, the one table this query reads, and its c_2
        // is returned straight to callers.
        return f_2.a(database, false, new String[] {"mushroomCollection"}, new Callable<List<Mushroom>>() {
            @Override
            public void finalize() {
                _statement.f();
            }

            @Override
            public List<Mushroom> call() throws Exception {
                // Each run queries again and closes the cursor in finally, so an exception while
                // mapping a row still closes it.
                final Cursor _cursor = f1.a_2.b(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order that SELECT * returns.
                    final int _cursorIndexOfName = e.f_2.c( _cursor, "name");
                    final int _cursorIndexOfFullDesc = e.f_2.c( _cursor, "fullDesc");
                    final int _cursorIndexOfImages = e.f_2.c( _cursor, "images");
                    final int _cursorIndexOfConfidence = e.f_2.c( _cursor, "confidence");
                    final int _cursorIndexOfWikiLink = e.f_2.c( _cursor, "wikiLink");
                    final int _cursorIndexOfListModel3D = e.f_2.c( _cursor, "listModel3D");
                    final int _cursorIndexOfListVideo = e.f_2.c( _cursor, "listVideo");
                    final int _cursorIndexOfIsFavorite = e.f_2.c( _cursor, "isFavorite");
                    // The list is presized to the row count, so an empty table gives an empty
                    // list, not null.
                    final List<Mushroom> _result = new ArrayList<Mushroom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Mushroom _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFullDesc;
                        if (_cursor.isNull(_cursorIndexOfFullDesc)) {
                            _tmpFullDesc = null;
                        } else {
                            _tmpFullDesc = _cursor.getString(_cursorIndexOfFullDesc);
                        }
                        final List<String> _tmpImages;
                        final String _tmp;
                        // For each stored list, a NULL column gives a null string, which is still
                        // passed to b together with the read-side type token.
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        Objects.requireNonNull(converters);
                        _tmpImages = new a9.j_2().b(_tmp, new ImageListReadType().getType());
                        final double _tmpConfidence;
                        // confidence is read without an isNull check, which matches the primitive
                        // bind used when writing it.
                        _tmpConfidence = _cursor.getDouble(_cursorIndexOfConfidence);
                        final String _tmpWikiLink;
                        if (_cursor.isNull(_cursorIndexOfWikiLink)) {
                            _tmpWikiLink = null;
                        } else {
                            _tmpWikiLink = _cursor.getString(_cursorIndexOfWikiLink);
                        }
                        final List<Mushroom3DModel> _tmpListModel3D;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfListModel3D)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfListModel3D);
                        }
                        Objects.requireNonNull(converters);
                        final Type modelListType = new Model3DListReadType().getType();
                        _tmpListModel3D = new a9.j_2().b(_tmp_1, modelListType);
                        final List<MushroomVideo> _tmpListVideo;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfListVideo)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfListVideo);
                        }
                        Objects.requireNonNull(converters);
                        final Type videoListType = new VideoListReadType().getType();
                        _tmpListVideo = new a9.j_2().b(_tmp_2, videoListType);
                        final boolean _tmpIsFavorite;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Any non-zero stored value maps to true, so 1 gives true and 0 gives
                        // false.
                        _tmpIsFavorite = _tmp_3 != 0;
                        // The arguments follow the Mushroom constructor's order: name, fullDesc,
                        // images, confidence, wikiLink, model list, video list, then the favorite
                        // flag.
                        _item = new Mushroom(_tmpName,_tmpFullDesc,_tmpImages,_tmpConfidence,_tmpWikiLink,_tmpListModel3D,_tmpListVideo,_tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public ed.c_2<List<History>> getAllHistory() {
        final String _sql = "SELECT * FROM `History`";
        final y _statement = y.e(_sql, 0);
        return f_2.a(database, false, new String[] {"History"}, new Callable<List<History>>() {
            @Override
            public void finalize() {
                _statement.f();
            }

            @Override
            public List<History> call() throws Exception {
                final Cursor _cursor = f1.a_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfQuery = e.f_2.c( _cursor, "query");
                    final int _cursorIndexOfTime = e.f_2.c( _cursor, "time");
                    final List<History> _result = new ArrayList<History>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final History _item;
                        final String _tmpQuery;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmpQuery = null;
                        } else {
                            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                        }
                        final long _tmpTime;
                        // time is read as a long without a null check, which matches the primitive
                        // b0 write in historyInsertAdapter.
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        // Rows come back in whatever order the cursor yields them, since the query
                        // has no ORDER BY.
                        _item = new History(_tmpQuery,_tmpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
