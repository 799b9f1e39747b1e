/*
 * File operations declared as an interface, so callers can swap in another implementation of
 * SYSTEM; contents are read and written through Source and Sink streams.
 */
package filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import streams.Sink;
import streams.Source;

/**
 * File operations exposed through stream sources and sinks.
 * {@link #SYSTEM} is the default implementation.
 */
public interface FileSystemAccess {
    public static final FileSystemAccess SYSTEM = new SystemFileSystem();

    public void delete(File file) throws IOException;

    public void deleteContents(File file) throws IOException;

    public boolean exists(File file);

    /**
     * Like source and sink, this declares FileNotFoundException, so callers must handle a file
     * that cannot be opened.
     */
    public Sink appendingSink(File file) throws FileNotFoundException;

    public void rename(File from, File to) throws IOException;

    public Source source(File file) throws FileNotFoundException;

    /**
     * Declares no checked exception, unlike the other file operations.
     */
    public long size(File file);

    public Sink sink(File file) throws FileNotFoundException;
}
