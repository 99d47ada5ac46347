// Part of the media-store stand-in, for the Robolectric host: Robolectric's own shadow answers
// MediaStore.Images.Media.getBitmap with a blank 100x100 bitmap whatever the picture; this one
// runs the framework's real getBitmap, which decodes the picture the provider holds, as a device
// does. Registered for the start and the tests in src/test/resources/robolectric.properties.
package com.mibetor.artvision.stubs;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.IOException;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(MediaStore.Images.Media.class)
public class ShadowMediaBitmaps {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        return reflector(MediaReflector.class).getBitmap(cr, url);
    }

    @ForType(MediaStore.Images.Media.class)
    interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException;
    }
}
