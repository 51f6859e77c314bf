/*
 * Static data binding adapters and formatting helpers used by layouts across the app. Each adapter
 * maps a layout attribute to a change on the view: backgrounds and tints from a station or theme,
 * enabled and selected states for favorite, vote and play buttons, compound drawables, visibility,
 * and images loaded through Glide or ImageLoader. Most adapters return early on a null model,
 * leaving the view as it was. The string helpers turn attachment types, resource statuses and
 * alarms into display text, and the time helpers share one formatter.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BindingAdapters {
    private static final String TAG="BindingAdapters";
    /**
     * Built once with the default locale when the class loads; gives 12-hour time with an AM/PM
     * marker and is shared by getTimeAgo and alarmToString.
     */
    private static SimpleDateFormat sDateFormat=new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     *
     * Creates a background for the view based on the tint color of the given station.
     */
    @BindingAdapter("headerBackground")
    public static void setHeaderBackground(View view, Station station) {
        if(station==null)
            return;

        int color=station.getTintColor();
        // Alpha 244 of 255 gives a nearly opaque end, while 255*0.65 = 165.75 truncates to 165.
        // RIGHT_LEFT puts the first color on the right, so the gradient fades from dark on the
        // right to light on the left.
        int darkerColor= ColorUtils.setAlphaComponent(color,244);
        int lightColor=ColorUtils.setAlphaComponent(color,(int)(255*0.65));
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,new int[]{darkerColor,lightColor}));
    }

    @BindingAdapter(value = {"onThrottledClickListener"})
    public static void setThrottledOnClickListener(View view, View.OnClickListener onClickListener) {
        // The given listener is wrapped rather than set directly.
        view.setOnClickListener(new ThrottledOnClickListener(onClickListener));
    }

    @BindingAdapter(value = {"favoriteButtonItem", "favoriteButtonIsFavorite"})
    public static void configureFavoriteButton(ImageButton imageButton, Item item, boolean isFavorite) {
        // The button is disabled and unclickable for a missing item or one whose instanceId equals
        // Utils.ZERO_UUID; the selected state follows isFavorite in both cases.
        if(item==null || item.instanceId.equals(Utils.ZERO_UUID)) {
            imageButton.setEnabled(false);
            imageButton.setClickable(false);
        } else {
            imageButton.setEnabled(true);
            imageButton.setClickable(true);
        }
        imageButton.setSelected(isFavorite);
    }

    @BindingAdapter(value = {"voteButtonVote","voteButtonValue"})
    public static void configureVoteButton(ImageButton imageButton, Vote vote, Vote.Value value) {
        if(vote==null) {
            imageButton.setEnabled(false);
            imageButton.setSelected(false);
            imageButton.setClickable(false);
            return;
        }
        // When no vote is cast, both buttons are enabled and clickable. Once a vote holds value A,
        // the A button stays enabled and selected but not clickable, and the other button is
        // disabled.
        imageButton.setEnabled(vote.none() || vote.value==value);
        imageButton.setSelected(vote.value == value);
        imageButton.setClickable(vote.none());
    }

    @BindingAdapter("gradientBackground")
    public static void applyGradientBackground(View view, boolean applyGradientBackground) {
        if(!applyGradientBackground)
            return;

        Resources.Theme theme=view.getContext().getTheme();
        // Three entries give a top-to-bottom gradient of dark, primary, dark; a missing attribute
        // falls back to color 0.
        TypedArray array=theme.obtainStyledAttributes(new int[]{R.attr.colorPrimaryDark, R.attr.colorPrimary,R.attr.colorPrimaryDark});
        int colors[]=new int[array.length()];
        for(int j=0;j<colors.length;j++) {
            colors[j]=array.getColor(j,0);
        }

        // The TypedArray is recycled once its colors have been copied out, as the API requires.
        array.recycle();
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors));
    }

    @BindingAdapter("stationTheme")
    public static void applyStationTheme(Toolbar toolbar, Station station) {
        if(station==null)
            return;
        int tintColor= station.getTintColor();
        // Either icon may be absent, so each one is tinted only if present.
        Drawable drawable=toolbar.getOverflowIcon();
        if(drawable!=null) {
            drawable.setTint(tintColor);
        }
        drawable=toolbar.getNavigationIcon();
        if(drawable!=null) {
            drawable.setTint(tintColor);
        }
    }

    /**
     * Flags 0 asks for the basic package info only.
     */
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(),0);
    }

    @BindingAdapter("versionInfo")
    public static void setVersionInfo(TextView textView, boolean enabled) {
        if(!enabled)
            return;
        try {
            PackageInfo packageInfo=getPackageInfo(textView.getContext());
            // Shows the version name, where setPackageInfo shows the numeric version code.
            textView.setText(String.format(Locale.getDefault(),"%s",packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"Failed to retrieve package info",e);
        }
    }

    @BindingAdapter("packageInfo")
    public static void setPackageInfo(TextView textView, boolean enabled) {
        if(!enabled)
            return;
        try {
            PackageInfo packageInfo=getPackageInfo(textView.getContext());
            // The version code is formatted as a decimal number.
            textView.setText(String.format(Locale.getDefault(),"%d",packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"Failed to retrieve pcakage info",e);
        }

    }

    @BindingAdapter("drawableLeftImage")
    public static void setDrawableLeftImage(TextView textView, String url) {
        // The default user icon serves both as the Glide placeholder and as the size source, so
        // the loaded image is circle-cropped to its intrinsic height.
        Context context=textView.getContext();
        Drawable defaultDrawable=context.getDrawable(R.drawable.ic_default_user_24dp);
        Drawable[] drawables=textView.getCompoundDrawables();
        if(Utils.notNullOrEmpty(url)) {
            int dimen=defaultDrawable.getIntrinsicHeight();
            GlideApp.with(context)
                    .load(url)
                    .circleCrop()
                    .apply(RequestOptions.overrideOf(dimen,dimen))
                    .placeholder(defaultDrawable)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            // The callbacks read the compound drawables again when they run, so
                            // top, right and bottom drawables set after the request started are
                            // kept.
                            Drawable[] drawables=textView.getCompoundDrawables();
                            textView.setCompoundDrawablesWithIntrinsicBounds(placeholder,drawables[1],drawables[2],drawables[3]);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Drawable[] drawables=textView.getCompoundDrawables();
                            textView.setCompoundDrawablesWithIntrinsicBounds(resource,drawables[1],drawables[2],drawables[3]);
                        }
                    });
        } else
            textView.setCompoundDrawables(null,drawables[1],drawables[2],drawables[3]);

    }

    @BindingAdapter("drawableRightImage")
    public static void setDrawableRightImage(TextView textView, @DrawableRes int drawable) {
        // A resource id of 0 means none, and the current right drawable is then left in place.
        if(drawable!=0) {
            Drawable iconDrawable=textView.getContext().getDrawable(drawable);
            // Fixed 36x36 pixel bounds are needed because setCompoundDrawables uses the drawable's
            // bounds as they are.
            iconDrawable.setBounds(0,0,36,36);
            Drawable[] compoundDrawables=textView.getCompoundDrawables();
            textView.setCompoundDrawables(compoundDrawables[0],compoundDrawables[1],iconDrawable,compoundDrawables[3]);
        }
    }

    @BindingAdapter("textViewDrawableTint")
    public static void setTextDrawableTint(TextView textView, int tint) {
        // The array is ordered left, top, right, bottom; each present drawable is tinted in place
        // and the set is reapplied so the view updates.
        Drawable[] compoundDrawable=textView.getCompoundDrawables();
        for(int j=0;j<compoundDrawable.length;j++) {
            Drawable drawable=compoundDrawable[j];
            if(drawable!=null)
                drawable.setTint(tint);
        }
        textView.setCompoundDrawables(compoundDrawable[0],compoundDrawable[1],compoundDrawable[2],compoundDrawable[3]);
    }

    @BindingAdapter("identityImage")
    public static void setIdentityImage(ImageView imageView, Account account) {
        if(account==null)
            return;
        // Only these three account types change the image; any other leaves the current one.
        switch (account.type) {
            case TWITTER:
                imageView.setImageResource(R.drawable.twitter_logo_24dp);
                break;
            case FACEBOOK:
                imageView.setImageResource(R.drawable.facebook_logo_24dp);
                break;
            case COMMOTION:
                imageView.setImageResource(R.drawable.app_icon_square);
                break;
        }
    }

    /**
     * Shows the view only when the resource and its data are both present; otherwise it uses GONE
     * so the view takes no space.
     */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, Resource<?> resource) {
        if(resource!=null && resource.data!=null)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    /**
     * Overrides android:visibility for boolean values so that false means GONE rather than
     * INVISIBLE.
     */
    @BindingAdapter("android:visibility")
    public static void isVisible(View view, boolean visible) {
        if(visible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    @BindingAdapter("attachmentIconTint")
    public static void setAttachmentIconTint(ImageView view, int color) {
        // Enabled state uses the given color and disabled state shows gray.
        view.setImageTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}},
                new int[]{color,Color.GRAY}
        ));

    }

    @BindingAdapter("android:enabled")
    public static void isEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Marks the button as selected unless the playback state is none, stopped,
     * paused or error.
     */
    @BindingAdapter("selected")
    public static void selected(ImageButton imageButton, int playerState) {
        // For example, STATE_PLAYING or STATE_BUFFERING falls to the default and selects the
        // button.
        switch (playerState) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
                imageButton.setSelected(false);
                break;
            default:
                imageButton.setSelected(true);

        }
    }

    @BindingAdapter("displayAttachment")
    public static void displayAttachment(ImageView imageView, Attachment attachment) {
        if(attachment==null)
            return;
        // Images load from the attachment's file through Glide, audio shows a fixed track icon,
        // and any other type leaves the view unchanged.
        if(attachment.type== Attachment.Type.IMAGE)
            GlideApp.with(imageView.getContext())
                    .load(attachment.file)
                    .into(imageView);
        else if (attachment.type== Attachment.Type.Audio) {
            imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_audiotrack_black_24dp));
        }
    }

    @BindingAdapter("clipToOutline")
    public static void setClipToOutline(View view, boolean clip) {
        view.setClipToOutline(clip);
    }

    /**
     * This overload and the next differ only in the placeholder, a string here and a Drawable
     * there; the artwork url comes from song.getArtworkImage(station).
     */
    @BindingAdapter({"station","nowPlaying","playerArt"})
    public static void loadImage(ImageView imageView, Station station, Song song, String placeHolderImage) {
        if(song==null)
            return;
        ImageLoader.loadImageIntoView(imageView,song.getArtworkImage(station),placeHolderImage);
    }

    @BindingAdapter({"station","nowPlaying","playerHolder"})
    public static void loadImage(ImageView imageView, Station station, Song song, Drawable placeHolder) {
        if(song==null)
            return;
        ImageLoader.loadImageIntoView(imageView,song.getArtworkImage(station),placeHolder);
    }

    @BindingAdapter(value = {"imageFile", "placeHolder"})
    public static void loadImage(ImageView imageView, Uri uri, Drawable placeHolder) {
        if(uri==null)
            return;
        ImageLoader.loadImageIntoView(imageView,uri.toString(),placeHolder);
    }

    /**
     * Unlike the Uri overload, there is no null check here; the url goes straight to ImageLoader.
     */
    @BindingAdapter(value = {"imagePath", "placeHolder"})
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder) {
        ImageLoader.loadImageIntoView(imageView,url,placeHolder);
    }

    @BindingAdapter(value = {"imagePath", "placeHolderURL"})
    public static void loadImage(ImageView imageView, String url, String placeHolderUrl) {
        ImageLoader.loadImageIntoView(imageView,url,placeHolderUrl);
    }

    @BindingAdapter(value = {"imageData"})
    public static void loadImage(ImageView imageView, Message message) {
        // Loads only when the message carries an image attachment, so text-only messages keep the
        // current image.
        if(message==null || !message.hasImageAttachment())
            return;
        ImageLoader.loadImageIntoView(imageView,message.attachment);
    }

    @BindingAdapter(value = "imageFile")
    public static void loadImage(ImageView imageview, SplashScreen screen) {
        if(screen!=null)
            ImageLoader.loadImageIntoView(imageview,screen.url);
    }



    @BindingAdapter(value={"timestamp"})
    public static void getTimeAgo(TextView textView, Date date) {
        if(date==null)
            return;
        // Prints the clock time, for example 14:05 as "02:05 PM", with the AM/PM marker depending
        // on the locale.
        textView.setText(sDateFormat.format(date));

    }

    /**
     * Returns an empty string for a null type or for any type other than the two handled here.
     */
    public static String attachmentTypeToString(Attachment.Type type) {
        if(type!=null) {
            switch (type) {
                case IMAGE:
                    return "Image attachment";
                case Audio:
                    return "Audio attachment";
            }
        }

        return "";
    }

    /**
     * Returns null, not an empty string, for a null status or one not handled here.
     */
    public static String resourceStatusToString(ResourceStatus status) {
        if(status!=null) {
            switch (status) {
                case LOADING:
                    return "Loading ...";
                case SUCCESS:
                    return "Complete.";
                case ERROR:
                    return "Oops, an error occurred ...";
            }
        }

        return null;
    }

    /**
     * The alarm must be non-null. Today's date is combined with the alarm's hour and minute and
     * the seconds are zeroed, so hour 7 and minute 30 format as "07:30 AM".
     */
    public static String alarmToString(Alarm alarm) {
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, alarm.hour);
        calendar.set(Calendar.MINUTE,alarm.minute);
        calendar.set(Calendar.SECOND, 0);

        Date date=calendar.getTime();

        return sDateFormat.format(date);
    }

    public static ColorStateList intToColorStateList(int colorOn) {
        final int colorOff=Color.GRAY;
        // The first matching state wins: enabled maps to colorOn and disabled to gray, so the
        // checked and unchecked entries after them are never reached.
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled},new int[]{-android.R.attr.state_enabled},new int[]{android.R.attr.state_checked},new int[]{-android.R.attr.state_checked}},
                new int[]{colorOn,colorOff,colorOn,Color.WHITE}
        );
    }

}
