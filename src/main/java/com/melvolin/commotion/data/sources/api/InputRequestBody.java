package com.melvolin.commotion.data.sources.api;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams a JPEG image from a content Uri. The stream is opened at creation and read once, when
 * the body is written.
 */
public class InputRequestBody extends RequestBody {

    private static final MediaType JPEG = MediaType.get("image/jpeg");

    private final InputStream mInputStream;

    private InputRequestBody(InputStream inputStream) {
        mInputStream = inputStream;
    }

    /**
     * Returns null when the content resolver gives no stream for the Uri.
     */
    public static InputRequestBody create(Context context, Uri uri) throws FileNotFoundException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) return null;
        return new InputRequestBody(inputStream);
    }

    @Override
    public MediaType contentType() {
        return JPEG;
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(mInputStream)) {
            sink.writeAll(source);
        }
    }
}
