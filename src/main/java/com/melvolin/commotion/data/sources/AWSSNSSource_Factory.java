/*
 * Builds AWSSNSSource objects for Dagger from two providers, one for the SNS client and one for
 * the application Arn string. get() hands off to the static provideInstance, which reads both
 * providers afresh and calls the constructor, so each call yields a new instance.
 */
package com.melvolin.commotion.data.sources;

import com.amazonaws.services.sns.AmazonSNSClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AWSSNSSource_Factory implements Factory<AWSSNSSource> {
  private final Provider<AmazonSNSClient> amazonSNSClientProvider;

  private final Provider<String> applicationArnProvider;

  public AWSSNSSource_Factory(Provider<AmazonSNSClient> amazonSNSClientProvider,
      Provider<String> applicationArnProvider) {
    this.amazonSNSClientProvider = amazonSNSClientProvider;
    this.applicationArnProvider = applicationArnProvider;
  }

  @Override
  public AWSSNSSource get() {
    return provideInstance(amazonSNSClientProvider, applicationArnProvider);
  }

  public static AWSSNSSource provideInstance(
      Provider<AmazonSNSClient> amazonSNSClientProvider,
      Provider<String> applicationArnProvider) {
    // Providers are read in constructor argument order: the client first, then the Arn.
    return new AWSSNSSource(amazonSNSClientProvider.get(), applicationArnProvider.get());
  }

  public static AWSSNSSource_Factory create(Provider<AmazonSNSClient> amazonSNSClientProvider,
      Provider<String> applicationArnProvider) {
    return new AWSSNSSource_Factory(amazonSNSClientProvider, applicationArnProvider);
  }

  /**
   * Skips providers altogether and passes ready values straight to the constructor.
   */
  public static AWSSNSSource newAWSSNSSource(AmazonSNSClient amazonSNSClient,
      String applicationArn) {
    return new AWSSNSSource(amazonSNSClient, applicationArn);
  }
}
