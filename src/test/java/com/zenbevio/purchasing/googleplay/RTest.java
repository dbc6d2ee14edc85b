/*
 * Checks under Robolectric that the generated R table agrees with the packaged resources: each id
 * names a resource of its own type and name, the two string halves wrap a number into one
 * sentence, and inflating all layouts yields every id while each drawable loads.
 */
package com.zenbevio.purchasing.googleplay;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdIsAResourceOfItsTypeAndName() throws Exception {
        // Dots become underscores on both sides, since R field names cannot hold dots;
        // getInt(null) reads each static field's id.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertEquals((context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName()).replace('.', '_'),
                        context.getResources().getResourceName(field.getInt(null)).replace('.', '_'));
    }

    @Test
    public void prefixAndSuffixJoinAroundTheNumber() {
        assertEquals("This video ends in 5 seconds.", context.getString(R.string.unityads_video_end_prefix) + 5
                + context.getString(R.string.unityads_video_end_suffix));
    }

    @Test
    public void layoutsInflateWithEveryIdAndDrawablesLoad() throws Exception {
        // Every layout inflates into this one parent, so each id need only appear in some layout.
        FrameLayout parent = new FrameLayout(context);
        for (Field field : R.layout.class.getFields())
            LayoutInflater.from(context).inflate(field.getInt(null), parent);
        for (Field field : R.id.class.getFields())
            assertNotNull(field.getName(), parent.findViewById(field.getInt(null)));
        // The video id must name a VideoView, not merely any view.
        assertTrue(parent.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        for (Field field : R.drawable.class.getFields())
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
    }
}
