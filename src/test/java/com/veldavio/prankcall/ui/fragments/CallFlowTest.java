/*
 * Drives the prank call screens: the schedule counts a chosen delay down and then opens the
 * ringing screen with the call type, the ringing screen plays a looped ringtone and leads to the
 * audio or video call, and each call loops its media with a running timer until its end button
 * goes home.
 */
package com.veldavio.prankcall.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.veldavio.prankcall.R;
import com.veldavio.prankcall.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import app.ui.listeners.CallingArgs;

public class CallFlowTest extends ScreenTest {
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Passes when the timer's text changes over 2 s while the call runs, and then stays the same
     * over 2 s after the end button is clicked.
     */
    private void assertRunsThenStopsOn(Chronometer timer, int endId) {
        String shown = timer.getText().toString();
        wait(2000);
        assertNotEquals(shown, timer.getText().toString());
        click(endId);
        // Read again after the click, since the text may change while the click is handled.
        shown = timer.getText().toString();
        wait(2000);
        assertEquals(shown, timer.getText().toString());
    }

    @Test
    public void scheduleCountsTheChosenDelayDownThenRingsWithTheType() {
        click(R.id.textView_videoCall);
        ScheduleFragment schedule = (ScheduleFragment) screen();
        TextView delay = activity.findViewById(R.id.textView_delay15);
        // Clicked without idling: the selection's background and duration are set straight away.
        delay.performClick();
        assertEquals(R.drawable.selected_time_bg, shadowOf(delay.getBackground()).getCreatedFromResId());
        // The 15 s choice is kept as 15000 ms.
        assertEquals(15000L, schedule.timerDuration);

        click(R.id.textView_start);
        // Once started, every delay choice and the start button stop taking clicks.
        for (int id : new int[] {R.id.textView_delay05, R.id.textView_delay15, R.id.textView_delay30,
                R.id.textView_delay45, R.id.textView_delay60, R.id.textView_start}) {
            assertFalse(activity.findViewById(id).isClickable());
        }
        // The countdown shows whole seconds left: 15 at the start, 14 one second later.
        assertEquals("15", text(R.id.textView_countdown));
        wait(1000);
        assertEquals("14", text(R.id.textView_countdown));
        // At 14 s in total the schedule is still shown; the call opens only at 15 s.
        wait(13000);
        assertEquals(R.id.scheduleFragment, at());
        wait(1000);
        assertEquals(R.id.callingFragment, at());
        // The type chosen on the home screen reaches the ringing screen through its arguments.
        assertEquals("Video", ((CallingArgs) ((CallingFragment) screen()).navArgs.getValue()).type);
    }

    @Test
    public void callingShowsTheTypeAvatarAndRingsUntilRejectGoesHome() {
        open(R.id.callingFragment, "Audio");
        CallingFragment calling = (CallingFragment) screen();
        ImageView avatar = activity.findViewById(R.id.imageView_avatar_calling);
        // The avatar depends on the type: Audio shows the audio call logo, Video shows the video
        // logo.
        assertEquals(R.drawable.logo_audio_call, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertTrue(calling.ringtone.isPlaying());
        // The ringtone keeps looping until the call is answered or rejected.
        assertTrue(calling.ringtone.isLooping());

        click(R.id.imageView_rejectCall);
        // Rejecting stops the ringtone before going home.
        assertFalse(calling.ringtone.isPlaying());
        assertEquals(R.id.homeFragment, at());
    }

    @Test
    public void callingWithNoPlayableRingtoneStillOpensAndRejectGoesHome() {
        // the host can play no media, so no default ringtone is found
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        // The screen must open even with no ringtone to play.
        open(R.id.callingFragment, "Audio");
        assertEquals(R.id.callingFragment, at());
        click(R.id.imageView_rejectCall);
        assertEquals(R.id.homeFragment, at());
    }

    @Test
    public void showOpensTheCallOfTheType() {
        open(R.id.callingFragment, "Audio");
        click(R.id.imageView_showCall);
        assertEquals(R.id.audioCallFragment, at());

        // The ringing screen is opened again from the audio call, this time as a video call.
        open(R.id.callingFragment, "Video");
        ImageView avatar = activity.findViewById(R.id.imageView_avatar_calling);
        assertEquals(R.drawable.logo_video, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        click(R.id.imageView_showCall);
        assertEquals(R.id.videoCallFragment, at());
    }

    @Test
    public void audioCallLoopsTheTrackWithATimerUntilEndGoesHome() {
        // The call screens are opened with no type.
        open(R.id.audioCallFragment, null);
        AudioCallFragment audio = (AudioCallFragment) screen();
        assertTrue(audio.mediaPlayer.isPlaying());
        assertTrue(audio.mediaPlayer.isLooping());
        Chronometer timer = activity.findViewById(R.id.chronometer_audioCall);
        assertRunsThenStopsOn(timer, R.id.imageButton_endAudioCall);
        assertFalse(audio.mediaPlayer.isPlaying());
        assertEquals(R.id.homeFragment, at());
    }

    @Test
    public void videoCallRestartsTheClipOnCompletionUntilEndGoesHome() {
        open(R.id.videoCallFragment, null);
        VideoView video = activity.findViewById(R.id.videoView_videoCall);
        ShadowVideoView shadow = shadowOf(video);
        // The clip is the raw video resource, named by its id at the end of the URI.
        assertTrue(shadow.getVideoURIString().endsWith("/" + R.raw.video));
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        video.pause();
        // Pausing first shows that the completion handler starts the clip again.
        shadow.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        assertRunsThenStopsOn(activity.findViewById(R.id.chronometer_videoCall), R.id.imageButton_endVideoCall);
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
        assertEquals(R.id.homeFragment, at());
    }
}
