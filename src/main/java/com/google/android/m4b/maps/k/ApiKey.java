package com.google.android.m4b.maps.k;

import java.util.Arrays;

/**
 * Class which represents a 'key' for an API and its options.
 *
 * @param <O> Represents the api-specific options object for API.
 */
public final class ApiKey<O extends com.google.android.m4b.maps.j.e> {

  private final boolean optionless;
  private final com.google.android.m4b.maps.j.a<O> api;
  private final O options;
  private final int hash;

  private ApiKey(com.google.android.m4b.maps.j.a<O> api, O options) {
    optionless = false;
    this.api = api;
    this.options = options;
    // Keys that have options compare by value, so the hash is taken over api and options together.
    this.hash = Arrays.hashCode(new Object[]{this.api, this.options});
  }

  private ApiKey(com.google.android.m4b.maps.j.a<O> api) {
    optionless = true;
    this.api = api;
    this.options = null;
    // The identity hash goes with equals: an optionless key is never equal to any other key, only
    // to itself.
    this.hash = System.identityHashCode(this);
  }

  /**
   * ApiKey factory method for an API with a set of options.
   */
  public static <O extends com.google.android.m4b.maps.j.e> ApiKey<O> of(
      com.google.android.m4b.maps.j.a<O> api, O options) {
    return new ApiKey<O>(api, options);
  }

  /**
   * ApiKey factory method for an API with no options.
   */
  public static <O extends com.google.android.m4b.maps.j.e> ApiKey<O> ofApi(
      com.google.android.m4b.maps.j.a<O> api) {
    return new ApiKey<O>(api);
  }

  /**
   * @return the name of the API which this ApiKey refers to.
   */
  public String getApiName() {
    return api.c();
  }

  @Override
  public int hashCode() {
    return this.hash;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ApiKey)) {
      return false;
    }
    ApiKey<?> that = (ApiKey<?>) other;
    // The identity check above is the only way an optionless key can be equal to anything.
    return !this.optionless
        && !that.optionless
        && com.google.android.m4b.maps.m.as.a(this.api, that.api)
        && com.google.android.m4b.maps.m.as.a(this.options, that.options);
  }
}
