package repository;

import ed.c_2;

import fc.n;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import renrenor.data.model.History;
import renrenor.data.model.Mushroom;

/**
 * Suspend-style calls: each write takes a continuation and returns Object, and the reads return an
 * observable list stream.
 */
public interface MushroomDao {
    Object insertMushroom(Mushroom mushroom, Continuation<? super Unit> continuation);
    Object deleteMushroom (Mushroom mushroom, Continuation<? super Unit> continuation);
    Object insertHistory(History history, Continuation<? super Unit> continuation);
    Object deleteHistory (History history, Continuation<? super Unit> continuation);
    c_2<List<Mushroom>> getAllMushrooms();
    c_2<List<History>> getAllHistory();

    /** All collected mushrooms, under the name the details screen reads. */
    default c_2<List<Mushroom>> observeAll() {
        return getAllMushrooms();
    }

    /** All search-history entries, under the name the search screen reads. */
    default c_2<List<History>> getAll() {
        return getAllHistory();
    }
}
