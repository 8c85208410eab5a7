package com.raltetix.rs.reverse;

import android.content.Context;

import com.raltetix.rs.callback.IntCallback;
import com.raltetix.rs.update.UpdateFacade;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import org.jetbrains.annotations.NotNull;

/**
 * The startup's update check over UpdateFacade: a runner when a package is to be installed,
 * nothing when all are installed, an error when the update server could not be asked.
 */
public final class UpdateQuery
{
    @NotNull
    public final Maybe<UpdateRunner> query(@NotNull final Context context) {
        return Maybe.create(new MaybeOnSubscribe<UpdateRunner>() {
            @Override
            public void subscribe(final MaybeEmitter<UpdateRunner> emitter) {
                UpdateFacade.start(context, new IntCallback() {
                    @Override
                    public void onCode(int code) {
                        // -1: no update info, 0: all installed, else (1, 5) something to install
                        if (code < 0) {
                            emitter.onError(new IllegalStateException("Failed to check update [" + code + "]"));
                        } else if (code == 0) {
                            emitter.onComplete();
                        } else {
                            emitter.onSuccess(new UpdateRunner());
                        }
                    }
                });
            }
        });
    }
}
