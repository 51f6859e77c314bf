package com.melvolin.commotion.data.sources;

import android.text.TextUtils;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesResult;
import com.amazonaws.services.sns.model.NotFoundException;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Keeps one SNS platform endpoint per device pointed at the current Firebase token. It creates the
 * endpoint when none is known or the known one no longer exists.
 */
public class AWSSNSSource {

    // Constants
    private final static String TAG = "AWSService";

    private AmazonSNSClient mAmazonSNSClient;
    /**
     * Platform application under which every new endpoint is created. It is fixed for the life of
     * the instance.
     */
    private final String mApplicationArn;

    /**
     * Constructor
     *
     * @param amazonSNSClient AmazonSNSClient
     * @param applicationArn  SNS application Arn
     */
    @Inject
    public AWSSNSSource(AmazonSNSClient amazonSNSClient,
                        @Named("awsApplicationArn") String applicationArn) {
        mAmazonSNSClient = amazonSNSClient;
        mApplicationArn = applicationArn;
    }

    /**
     * Set the firebase device token in AWS
     *
     * @param endpointArn  AWS endpoint Arn
     * @param firebaseToken Firebase token
     * @return Arn of the endpoint holding the token
     */
    public String setEndpointToken(String endpointArn, String firebaseToken)
            throws AmazonServiceException, AmazonClientException {
        // A null ARN means no endpoint is recorded yet. After creation the recursive call takes
        // the update path, so a fresh endpoint is read back once before its ARN is returned.
        if (endpointArn == null) {
            // No endpoint - create one!
            return setEndpointToken(createEndpoint(firebaseToken), firebaseToken);
        } else {
            // Only NotFoundException leads to re-creation. Any other service or client failure
            // reaches the caller.
            try {
                return updateExistingEndpoint(endpointArn, firebaseToken);
            } catch (NotFoundException e) {
                // Endpoint not found - create a new endpoint instead
                return setEndpointToken(createEndpoint(firebaseToken), firebaseToken);
            }
        }
    }

    /*
     * Creates a new AWS Endpoint
     */
    private String createEndpoint(String firebaseToken) throws AmazonServiceException,
                                                               AmazonClientException {
        CreatePlatformEndpointRequest request =
                new CreatePlatformEndpointRequest().withToken(firebaseToken)
                .withPlatformApplicationArn(mApplicationArn);
        CreatePlatformEndpointResult result =  mAmazonSNSClient.createPlatformEndpoint(request);

        // Callers should store this ARN and pass it back on the next call to reuse the endpoint.
        return result.getEndpointArn();
    }

    /*
     * Updates an existing AWS Endpoint
     */
    private String updateExistingEndpoint(String endpointArn, String firebaseToken)
            throws AmazonServiceException, AmazonClientException{
        // Get the existing endpoint attributes
        Map<String, String> attributes = getEndpointAttributes(endpointArn);

        // Check if attributes need to be updated
        boolean updateNeeded =
                !TextUtils.equals(attributes.get("Enabled"), "true") ||
                !TextUtils.equals(attributes.get("Token"), firebaseToken);

        // A write happens only when the endpoint is disabled or holds a different token. For
        // example, Enabled=false with a matching token still writes. A missing attribute counts as
        // a mismatch, because TextUtils.equals(null, "true") is false.
        if (updateNeeded) {
            // Update attributes
            setEndpointAttributes(endpointArn, firebaseToken);
        }

        // The ARN comes back unchanged, since an update never moves the token to another endpoint.
        return endpointArn;
    }

    /*
     * Gets the attributes of an AWS Endpoint
     */
    private Map<String, String> getEndpointAttributes(String endpointArn)
            throws AmazonServiceException, AmazonClientException {
        GetEndpointAttributesRequest request =
                new GetEndpointAttributesRequest().withEndpointArn(endpointArn);
        GetEndpointAttributesResult result =
                mAmazonSNSClient.getEndpointAttributes(request);

        return result.getAttributes();
    }

    /*
     * Sets the attributes of an AWS Endpoint
     */
    private void setEndpointAttributes(String endpointArn, String firebaseToken)
            throws AmazonServiceException, AmazonClientException {
        // Define the new attributes
        SetEndpointAttributesRequest request = new SetEndpointAttributesRequest()
                .withEndpointArn(endpointArn)
                .addAttributesEntry("Enabled", "true")
                .addAttributesEntry("Token", firebaseToken);
        // Re-enables the endpoint and replaces its token in one request.
        mAmazonSNSClient.setEndpointAttributes(request);
    }
}
