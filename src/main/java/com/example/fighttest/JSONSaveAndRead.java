/*
 * Saves a string to a file and reads it back, in either the app's external files directory or its
 * private internal storage, chosen by a boolean flag. The two methods must get the same file name
 * and flag for the read to find what was written. Each method catches I/O failures and shows a
 * short Toast. It then signals the failure through its return value: false from the write, or an
 * empty string from the read.
 */
package com.example.fighttest;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class JSONSaveAndRead {

    public static Boolean storeJokeString(Context context, String fileName, String joke, Boolean isExternalStorage) {
        try {
                FileOutputStream fileOutStream;

                // Both branches replace any existing file of that name rather than appending.
                if (isExternalStorage) {
                    File Root = context.getExternalFilesDir(null);
                    File jokeFile = new File(Root, fileName);
                    fileOutStream = new FileOutputStream(jokeFile);
                } else {
                    fileOutStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                    Log.i("TEST", "SaveTest");
                }
                try {
                    fileOutStream.write(joke.getBytes());
                } finally {
                    // The stream is closed in finally so it is released even when write throws. An
                    // exception from write or close reaches the outer catch.
                    fileOutStream.close();
                }
            }
        catch(IOException ioerror){


            Toast toast = Toast.makeText(context, "Write Error", Toast.LENGTH_SHORT);
            toast.show();
            return false;


        }

        // Returns true only after both the write and the close have succeeded.
        return true;
    }




    public static String readStringFromDisk(Context context, String filename, Boolean isExternalStorage) {
        String jokeStr = "";
        try {

            FileInputStream jokeStream;

            if (isExternalStorage) {
                File Root = context.getExternalFilesDir(null);
                File jokeFile = new File(Root, filename);
                jokeStream = new FileInputStream(jokeFile);
            } else {
                jokeStream = context.openFileInput(filename);
            }
            BufferedInputStream buffer = new BufferedInputStream(jokeStream);
            // Reads in 1024-byte chunks, so a 2500-byte file arrives as 1024, 1024 and 452 bytes,
            // and -1 ends the loop. The bytes are decoded once, after it, so no character is split.
            byte[] bytes = new byte[1024];

            int noOfBytes = 0;
            ByteArrayOutputStream jokeBytes = new ByteArrayOutputStream();
            try {
                while ((noOfBytes = buffer.read(bytes)) != -1) {
                    jokeBytes.write(bytes, 0, noOfBytes);
                }
            } finally {
                jokeStream.close();
            }
            // Decodes with the platform default charset, the same one getBytes uses when storing.
            jokeStr = jokeBytes.toString();
            return jokeStr;

        } catch (FileNotFoundException e) {

            // This catch must come before the IOException one, because FileNotFoundException is a
            // subclass of it. A missing file returns the empty string.
            Toast toast = Toast.makeText(context, "FILE NOT FOUND", Toast.LENGTH_SHORT);
            toast.show();

        } catch (IOException ioerr) {

            Toast toast = Toast.makeText(context, "I/O ERROR", Toast.LENGTH_SHORT);
            toast.show();
        }
        return jokeStr;
    }

}
