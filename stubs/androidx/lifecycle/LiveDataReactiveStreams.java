// Stand-in for androidx.lifecycle.LiveDataReactiveStreams (androidx.lifecycle:lifecycle-reactivestreams
// is not served here): only fromPublisher, which BrowserViewModel calls.
package androidx.lifecycle;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Turns a reactive-streams Publisher into a LiveData that is subscribed while it has active observers. */
public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private Subscription subscription;

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            publisher.subscribe(new Subscriber<T>() {
                @Override
                public void onSubscribe(Subscription s) {
                    subscription = s;
                    s.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(T item) {
                    postValue(item);
                }

                @Override
                public void onError(Throwable t) {
                    // Throws straight out of onError on whatever thread the publisher signals on,
                    // whereas the androidx LiveDataReactiveStreams rethrows this error on the main
                    // thread.
                    throw new RuntimeException("LiveData does not handle errors", t);
                }

                @Override
                public void onComplete() {
                }
            });
        }

        @Override
        protected void onInactive() {
            if (subscription != null) {
                subscription.cancel();
                subscription = null;
            }
        }
    }
}
