/*
 * Robolectric tests that store text through JSONSaveAndRead in internal or external app storage
 * and read it back, checking that a rewrite replaces old content, that long text survives whole,
 * and that a missing file or failed write gives empty text or false plus a toast.
 */
package com.example.fighttest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JSONSaveAndReadTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void internalStorageReadsBackTheLatestText() {
        assertTrue(JSONSaveAndRead.storeJokeString(context, "joke.txt", "first joke", false));
        assertEquals("first joke", JSONSaveAndRead.readStringFromDisk(context, "joke.txt", false));
        // Shorter text under the same name, so reading exactly "second" proves old content was
        // replaced, not appended or left as a tail.
        JSONSaveAndRead.storeJokeString(context, "joke.txt", "second", false);
        assertEquals("second", JSONSaveAndRead.readStringFromDisk(context, "joke.txt", false));
    }

    @Test
    public void externalStorageReadsBack() {
        JSONSaveAndRead.storeJokeString(context, "joke.txt", "outside joke", true);
        assertEquals("outside joke", JSONSaveAndRead.readStringFromDisk(context, "joke.txt", true));
    }

    @Test
    public void textLongerThanOneChunkReadsBackWhole() {
        // 1 + 600 * 2 = 1201 characters of mixed encoded widths, so reading must join chunks
        // whole.
        String text = "a" + "\u00e9\u4e16".repeat(600);
        JSONSaveAndRead.storeJokeString(context, "multi.txt", text, true);
        assertEquals(text, JSONSaveAndRead.readStringFromDisk(context, "multi.txt", true));
    }

    @Test
    public void missingFileYieldsEmptyTextAndToast() {
        assertEquals("", JSONSaveAndRead.readStringFromDisk(context, "never.txt", false));
        assertEquals("FILE NOT FOUND", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedWriteShowsToastAndReportsFailure() {
        // A directory with the target name makes opening it as a file fail.
        new File(context.getExternalFilesDir(null), "dir").mkdirs();
        assertFalse(JSONSaveAndRead.storeJokeString(context, "dir", "joke", true));
        assertEquals("Write Error", ShadowToast.getTextOfLatestToast());
    }
}
