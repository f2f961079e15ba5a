/*
 * A WorkRequest subclass built from a worker class through its Builder, or through the static of
 * shortcut, which goes through Companion. buildInternal rejects backoff criteria when the
 * constraints require device idle. Otherwise it passes the builder's id, work spec and tags to the
 * WorkRequest constructor.
 */
package app.work2;

public final class OneTimeRequest extends androidx.work.WorkRequest {
  public static final Companion Companion = new Companion();



  public static final class Builder extends androidx.work.WorkRequest.Builder {
    public Builder(Class cls) {
      super(cls);
    }


    @Override
    public Builder getThisObject$work_runtime_release() {
      return this;
    }

    @Override
    public OneTimeRequest buildInternal$work_runtime_release() {
      // The check throws IllegalArgumentException before any request object is created.
      if (getBackoffCriteriaSet$work_runtime_release() && getWorkSpec$work_runtime_release().constraints.requiresDeviceIdle()) {
        throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
      }
      return new OneTimeRequest(this);
    }
  }

  public OneTimeRequest(Builder builder) {
    super(builder.getId$work_runtime_release(),
        builder.getWorkSpec$work_runtime_release(),
        builder.getTags$work_runtime_release());
  }

  public static final OneTimeRequest of(Class cls) {
    return Companion.create(cls);
  }

  public static final class Companion {

    private Companion() {
    }

    public final OneTimeRequest create(Class cls) {
      // The cast holds because this Builder's buildInternal returns a OneTimeRequest.
      return (OneTimeRequest) new Builder(cls).build();
    }
  }
}
