package com.melvolin.commotion.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * data may come with LOADING or ERROR too, but getData returns it only on SUCCESS.
 */
public class Resource<T> {

  public ResourceStatus status;
  public String message;
  public T data;

  /**
   * Wrap a bunch of lives datas and receive a list of results,
   * in the order in which they were supplied.
   */
  @SafeVarargs
  public static LiveData<Resource<List<?>>> await(final LiveData<? extends Resource>... data) {
    // Publishes once every source has sent a non-LOADING value. ERROR counts as done and adds its
    // data, often null. Three sources with one ERROR publish success([a, null, c]). With no
    // sources nothing is published.
    return new MediatorLiveData<Resource<List<?>>>() {

      private AtomicBoolean mStarted = new AtomicBoolean(false);
      private int mCompleted;
      private List<Object> mResults;
      private boolean[] mDone;

      @Override
      protected void onActive() {
        super.onActive();
        // Sources are attached only on first activation. Adding a source again with a new observer
        // lambda makes MediatorLiveData throw IllegalArgumentException.
        if (mStarted.compareAndSet(false, true)) {
          // Allocate a list to hold our results
          mResults = new ArrayList<>(Collections.nCopies(data.length, null));
          mDone = new boolean[data.length];
          mCompleted = 0;

          // Begin listening to all of our LiveData
          for (int i=0; i<data.length; i++) {
            // Each source gets its own copy of pos, so its result lands in the slot matching its
            // argument position.
            final int pos = i;
            addSource(data[i], r -> {
              // Add our result into the shared array and assuming we haven't
              // completed all our assignments yet, do nothing
              if (r != null && r.status != ResourceStatus.LOADING) {
                mResults.set(pos, r.data);
                if (!mDone[pos]) {
                  mDone[pos] = true;
                  mCompleted++;
                }

                // If we've assigned all of our
                // values, then publish the results
                if (mCompleted >= data.length) {
                  setValue(success(mResults));
                }
              }
            });
          }
        }
      }
    };
  }

  /**
   * Transform a resource.
   */
  public static <T, V> LiveData<Resource<V>> map(LiveData<Resource<T>> source, Function<T, V> function) {
    // Null or LOADING maps to loading(null). ERROR keeps its message but drops its data. The
    // function sees only SUCCESS data, which may be null.
    return Transformations.map(source, v -> {
      // Send loading status if we haven't received any data yet
      if (v == null || v.status == ResourceStatus.LOADING) {
        return loading(null);
      }
      // Propogate errors
      if (v.status == ResourceStatus.ERROR) {
        return error(v.message, null);
      }
      // Continue and transform the response
      return success(function.apply(v.data));
    });
  }

  /**
   * Chain a resource.
   */
  public static <T, V> LiveData<Resource<V>> switchMap(LiveData<Resource<T>> source, Function<T, LiveData<Resource<V>>> function) {
    // Same status rules as map. Only SUCCESS data reaches the function, whose LiveData replaces
    // the previous one.
    return Transformations.switchMap(source, v -> {
      // Send loading status if we haven't received any data yet
      if (v == null || v.status == ResourceStatus.LOADING) {
        return Resource.<V>loading(null).asLiveData();
      }
      // Propogate errors
      if (v.status == ResourceStatus.ERROR) {
        return Resource.<V>error(v.message, null).asLiveData();
      }
      // Continue and transform the response
      return function.apply(v.data);
    });
  }

  /**
   * Can be a helpful way to unwrap data when sure
   * that the data will be there when you ask for it.
   */
  public static <T> T getData(LiveData<Resource<T>> data) {
    return (data != null) ? getData(data.getValue()) : null;
  }

  /**
   * Safely retrieve the data.
   */
  public static <T> T getData(Resource<T> data) {
    return (data != null && data.status == ResourceStatus.SUCCESS) ? data.data : null;
  }

  public static <T> Resource<T> success(T data) {
    return new Resource<>(ResourceStatus.SUCCESS, data, null);
  }

  public static <T> Resource<T> loading(T data) {
    return new Resource<>(ResourceStatus.LOADING, data, null);
  }

  public static <T> Resource<T> error(String message, T data) {
    return new Resource<>(ResourceStatus.ERROR, data, message);
  }

  public static <T> Resource<T> error(String message) {
    return Resource.<T>error(message, null);
  }

  public Boolean success() {
    return status == ResourceStatus.SUCCESS;
  }

  private Resource(ResourceStatus status, T data, String message) {
    this.status = status;
    this.data = data;
    this.message = message;
  }

  public Boolean isLoading() {
    return status == ResourceStatus.LOADING;
  }

  public Boolean isError() {
    return status == ResourceStatus.ERROR;
  }

  public Boolean isSuccess() {
    return status == ResourceStatus.SUCCESS;
  }

  public Boolean readyWithData() {
    // SUCCESS with null data is still false.
    return isSuccess() && data != null;
  }

  /**
   * Emits this resource once, on first activation. postValue delivers it later on the main thread.
   * Later activations repost nothing, but the held value stays.
   */
  public LiveData<Resource<T>> asLiveData() {
    return new LiveData<Resource<T>>() {

      private AtomicBoolean mInitialized = new AtomicBoolean(false);

      @Override
      protected void onActive() {
        super.onActive();
        if (mInitialized.compareAndSet(false, true)) {
          // Send ourselves as the value for our as of yet
          // non-initialized LiveData
          this.postValue(Resource.this);
        }
      }
    };
  }
}
