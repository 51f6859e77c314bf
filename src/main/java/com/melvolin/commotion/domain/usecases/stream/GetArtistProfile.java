/*
 * Fetches the profile of a song's artist under the first active station's API key. It turns the
 * returned bio into display text plus an optional read-more Uri.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.net.Uri;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.stream.Song;

import io.reactivex.rxjava3.core.Single;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class GetArtistProfile {

  private final GetActiveStation mGetActiveStation;
  private final StreamRepository mStreamRepository;

  @Inject
  public GetArtistProfile(GetActiveStation getActiveStation, StreamRepository streamRepository) {
    mGetActiveStation = getActiveStation;
    mStreamRepository = streamRepository;
  }

  public Single<ArtistProfile> invoke(Song song) {
    // Only the first station is used. If the station stream completes without emitting, the Single
    // fails.
    return mGetActiveStation.invoke()
            .firstOrError()
            .flatMap(
                    station -> mStreamRepository.getArtistProfile(station.getApiKey(), song.artist)
            ).map(artistResponse -> {
              String artistBio = (String) artistResponse.artist.get("bio");
              // A missing bio becomes an empty string. The replacement and the link search then
              // find nothing, and readMoreAddress is never assigned.
              if (artistBio == null) {
                artistBio = "";
              }

              // The anchor pattern is greedy, so with several anchors everything from the first
              // "<a href=" to the last "a>" collapses into one ellipsis.
              ArtistProfile artistProfile = new ArtistProfile();
              // Replace the trailing link in the bio with an ellipsis
              artistProfile.bio = artistBio.replaceFirst("<a href=.*a>", " ... ");

              // The search runs on the unmodified bio, so it still finds the link that was just
              // cut from the display text. The match stops before the first double quote, which
              // drops an href's closing quote.
              Pattern urlPattern = Pattern.compile("https://[^\"]+");
              Matcher matcher = urlPattern.matcher(artistBio);
              if (matcher.find()) {
                artistProfile.readMoreAddress = Uri.parse(matcher.group());
              }
              return artistProfile;
            });
  }

}
