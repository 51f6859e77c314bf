/*
 * Resolves the active station into a playable MediaSource. The advertising identifier is fetched
 * first. Each station that GetActiveStation emits then becomes a Uri plus an optional urlHint in
 * buildStreamUrl, and MediaSourceRepository resolves that pair. The identifier is captured in a
 * ValueProvider that OptionExpander reads while expanding query parameter values. Instances keep
 * no per-subscription state beyond their three collaborators.
 */
package com.melvolin.commotion.domain.usecases.station;

import android.net.Uri;
import android.util.Pair;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.melvolin.commotion.domain.utils.OptionExpander;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.StreamOptions;
import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class GetStationStreamUrl {

  private static final Pattern EXPANSION_PATTERN = Pattern.compile("\\{\\w+\\}");
  /**
   * Handed to OptionExpander as the identifier prefix, next to the identifier that
   * getValueProvider captures.
   */
  private static final String ADVERTISING_ID_PREFIX = "gaid";

  private static final String EXPAND_ADVERTISING_ID_PLACEHOLDER = "{advertisingIdentifier}";
  private static final String EXPAND_ADVERTISING_ID_NAME_PLACEHOLDER = "{advertisingIdentifierName}";

  private final GetActiveStation mGetActiveStation;
  private final AdvertisingRepository mAdvertisingRepository;
  private final MediaSourceRepository mMediaSourceRepository;

  @Inject
  GetStationStreamUrl(
          GetActiveStation getActiveStation,
          AdvertisingRepository advertisingRepository,
          MediaSourceRepository mediaSourceRepository) {
    mGetActiveStation = getActiveStation;
    mAdvertisingRepository = advertisingRepository;
    mMediaSourceRepository = mediaSourceRepository;
  }

  /**
   * Creates an anonymous provider that captures the identifier string at call time, so each
   * buildStreamUrl call expands values with the identifier fetched for its own subscription.
   */
  private OptionExpander.ValueProvider getValueProvider(final String advertisingId) {
    return new OptionExpander.ValueProvider() {
      @Override
      public String getAdvertisingId() {
        return advertisingId;
      }

      @Override
      public String getAdvertisingIdPrefix() {
        return ADVERTISING_ID_PREFIX;
      }
    };
  }

  /**
   * Starts from the parsed streamUrl, keeping any query it already has, and appends one parameter
   * per queryParams entry in the map's iteration order, each value passed through OptionExpander.
   * With no streamOpts the hint is null and the Uri is just streamUrl. With streamOpts but no
   * queryParams, only the hint is taken.
   */
  private Pair<Uri, String> buildStreamUrl(Station station, String advertisingId) {
    Uri.Builder builder = Uri.parse(station.streamUrl).buildUpon();
    String urlHint = null;
    if (station.streamOpts != null) {
      StreamOptions streamOpts = station.streamOpts;

      if (streamOpts.queryParams != null) {
        // One expander per build, shared by every entry of this station.
        OptionExpander optionExpander = new OptionExpander(getValueProvider(advertisingId));
        for (Map.Entry<String, String> kv : streamOpts.queryParams.entrySet()) {
          builder.appendQueryParameter(kv.getKey(), optionExpander.expand(kv.getValue()));
        }
      }
      urlHint = streamOpts.urlHint;
    }

    return Pair.create(builder.build(), urlHint);
  }

  /**
   * The identifier is fetched once per subscription and reused for every station change.
   * Duplicates are judged on the Uri alone, so a change only in urlHint builds no new source.
   * switchMapMaybe drops the lookup for an earlier station, and an empty Maybe emits nothing for that station.
   */
  public Observable<MediaSource> invoke() {
    // The station stream is subscribed only after the identifier arrives, and a failed lookup ends
    // the returned Observable before any station is read.
    return mAdvertisingRepository.getAdvertisingIdentifier()
            .flatMapObservable(
                    id ->
                            mGetActiveStation.invoke()
                                    .map(station -> buildStreamUrl(station, id))
                                    .distinctUntilChanged((prev, next) -> prev.first.equals(next.first))
                                    .switchMapMaybe(
                                            pair -> mMediaSourceRepository.getMediaSource(pair.first, pair.second)
                                    )
            );
  }

}
