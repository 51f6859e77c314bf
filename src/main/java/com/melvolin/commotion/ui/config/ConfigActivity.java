/*
 * Runs the configuration screen: the user's alarms, an auto-play audio switch, a link to manage
 * subscriptions, and contact and legal links for the active station. Handler opens
 * AlarmDialogFragment, which reports the picked time back to Handler. Handler passes alarm adds
 * and removals to ConfigViewModel. onCreate gives the handlers, view model and alarm adapter to
 * the data binding, then feeds the view model's station and alarms LiveData into the adapter. The
 * about-us links read the station when clicked, so they do nothing until a station value has
 * arrived.
 */
package com.melvolin.commotion.ui.config;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBinding;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Utils;

import java.util.Calendar;

@CommotionViewBindings(layout = R.layout.config_activity_layout, model = ConfigViewModel.class)
public class ConfigActivity extends CommotionActivity<ConfigViewModel, ConfigActivityLayoutBinding> {

    private static final String TAG = ConfigActivity.class.getSimpleName();

    /**
     * Time picker dialog whose result goes to the listener set here. setTimeSetListener must be
     * called before show, because the listener is handed to the TimePickerDialog when it is built.
     */
    public static class AlarmDialogFragment extends DialogFragment {

        private TimePickerDialog.OnTimeSetListener mTimeSetListener;

        public void setTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
            mTimeSetListener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            // HOUR_OF_DAY is the 0–23 hour, so at 3:40 PM the picker opens on 15 and 40. Whether
            // it displays AM/PM follows the device's 24-hour setting.
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), mTimeSetListener, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }
    }

    /**
     * A non-static inner class, so it can reach the enclosing activity's mViewModel and
     * getSupportFragmentManager. One instance serves the binding, the adapter rows and the dialog.
     */
    @SuppressWarnings("WeakerAccess")
    public class Handler implements TimePickerDialog.OnTimeSetListener, OnAddItemHandler {

        public void onAddItem() {
            // Passing this as the listener sends the chosen time to onTimeSet below, which adds
            // the alarm.
            AlarmDialogFragment fragment = new AlarmDialogFragment();
            fragment.setTimeSetListener(this);
            fragment.show(getSupportFragmentManager(), "AlarmDialogFragment");
        }

        public void onRemoveAlarm(Alarm alarm) {
            mViewModel.removeAlarm(alarm);
        }

        /**
         * hourOfDay is 0–23 whichever display format the picker used.
         */
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            mViewModel.addAlarm(hourOfDay, minute);
        }
    }

    private ConfigAlarmAdapter mAlarmAdapter;
    /**
     * These handler fields are built with the activity object, before onCreate runs. That works
     * because they read mViewModel only when a callback fires.
     */
    private Handler mHandler = new Handler();
    private ConfigPrefsHandler mPrefsHandler = new ConfigPrefsHandler() {
        @Override
        public void onCheckAutoPlayAudio(View view, boolean autoPlay) {
            mViewModel.setAutoPlay(autoPlay);
        }

        @Override
        public void onClickManageSubscriptions(View view) {
            startActivity(new Intent(view.getContext(), SubscriptionActivity.class),
                    getSceneTransitionOptions());
        }
    };

    private AboutUsHandler mAboutUsHandler = new AboutUsHandler() {

        // Returns null until the station LiveData holds its first value, so every link below
        // checks for null before reading fields.
        private Station getStation() {
            return mViewModel.station.getValue();
        }

        @Override
        public void onClickContactByPhone(View view) {
            Station station = getStation();
            if (station == null) {
                return;
            }
            if (station.contactPhone != null && !station.contactPhone.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel://" + station.contactPhone));
                startActivity(intent);
            }
        }

        @Override
        public void onClickViewTOS(View view) {
            Station station = getStation();
            if (station == null) {
                return;
            }
            if (Utils.notNullOrEmpty(station.termsOfService)) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.termsOfService));
            }
        }

        @Override
        public void onClickViewPrivacyPolicy(View view) {
            Station station = getStation();
            if (station == null) {
                return;
            }
            if (Utils.notNullOrEmpty(station.privacyPolicy)) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.privacyPolicy));
            }
        }

        @Override
        public void onClickVisitWebsite(View view) {
            Station station = getStation();
            if (station == null) {
                return;
            }
            if (station.contactWebsite != null && !station.contactWebsite.isEmpty()) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.contactWebsite));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAlarmAdapter = new ConfigAlarmAdapter(this, mHandler);

        // Without a lifecycle owner, the binding would not observe LiveData such as the view
        // model's, and the layout would not update when values change.
        mBinding.setLifecycleOwner(this);
        mBinding.setHandler(mHandler);
        mBinding.setAboutUsHandler(mAboutUsHandler);
        mBinding.setConfigPrefsHandler(mPrefsHandler);
        mBinding.setViewModel(mViewModel);
        mBinding.configAlarmLayout.profileAlarmRecyclerView.setAdapter(mAlarmAdapter);
        mBinding.configAlarmLayout.profileAlarmRecyclerView
                .addItemDecoration(new InsetLineItemDecoration(this, 56, InsetLineItemDecoration.VERTICAL));

        // The toolbar's navigation button closes the screen through finishAfterTransition, so any
        // activity exit transition can run first instead of the activity closing at once.
        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        // Both observers are tied to this activity's lifecycle and stop delivering once it is
        // destroyed.
        mViewModel.station.observe(this, mAlarmAdapter::setStation);
        mViewModel.alarms.observe(this, mAlarmAdapter::setContents);
    }
}
