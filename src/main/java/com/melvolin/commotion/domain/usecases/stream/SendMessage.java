/*
 * Posts a chat message to the stream for the current station and identity and reports the outcome
 * as a Completable. The station API key and the identity private key are fetched first. They are
 * then passed with the text, reply context and attachment to the stream repository, whose response
 * is turned into either completion or an error.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import javax.inject.Inject;

public class SendMessage {
    private final StreamRepository mStreamRepository;
    private final GetStationAndIdentity mGetStationAndIdentity;

    @Inject
    public SendMessage(GetStationAndIdentity getStationAndIdentity,
                       StreamRepository streamRepository) {
        mStreamRepository = streamRepository;
        mGetStationAndIdentity = getStationAndIdentity;
    }

    /**
     * The three arguments reach the repository unchanged.
     */
    public Completable invoke(String message, ReplyContext replyContext, Attachment attachment) {
        return mGetStationAndIdentity.invoke()
                .flatMap((stationIdentity) -> mStreamRepository.sendMessage(
                        stationIdentity.first.getApiKey(),
                        stationIdentity.second.privateKey,
                        message,
                        replyContext,
                        attachment
                )).flatMapCompletable(response -> (CompletableObserver observer) -> {

                    if (response.isSuccess()) {
                        observer.onComplete();
                    } else {
                        // A failed response becomes a RuntimeException carrying the response's
                        // error message, so subscribers see it through onError.
                        observer.onError(new RuntimeException(response.getErrorMessage()));
                    }
                });
    }

}
