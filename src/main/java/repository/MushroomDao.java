package repository;

import ed.c_2;

import fc.n;

import java.util.List;

import kotlin.coroutines.Continuation;

import renrenor.data.model.History;
import renrenor.data.model.Mushroom;

/**
 * Suspend-style calls: each write takes a continuation and returns Object, and the reads return an
 * observable list stream.
 */
public interface MushroomDao {
    Object insertMushroom(Mushroom mushroom, d_2<? super n> continuation);
    Object deleteMushroom (Mushroom mushroom, d_2<? super n> continuation);
    Object insertHistory(History history, d_2<? super n> continuation);
    Object deleteHistory (History history, d_2<? super n> continuation);
    c_2<List<Mushroom>> getAllMushrooms();
    c_2<List<History>> getAllHistory();
}
