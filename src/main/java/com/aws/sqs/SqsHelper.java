/*
 * Sends one message to an SQS queue and returns the message ID the service assigns. The static
 * method checks the queue URL, measures the body, picks a region, then builds, uses and closes its
 * own client for each call.
 */
package com.aws.sqs;

import java.nio.charset.StandardCharsets;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.SendMessageRequest;
import software.amazon.awssdk.services.sqs.model.SendMessageResponse;

public final class SqsHelper {

    private SqsHelper() {}

    public static String sendToSqs(String queueUrl, String messageBody, String region) {
        if (queueUrl == null || queueUrl.isBlank()) {
            throw new IllegalArgumentException("queueUrl is required");
        }

        if (messageBody == null) {
            messageBody = "";
        }

        // Size is counted in UTF-8 bytes, not characters: 131,073 copies of "é" at 2 bytes each
        // make 262,146 bytes, over the 262,144-byte cap (256 × 1024).
        int bytes = messageBody.getBytes(StandardCharsets.UTF_8).length;
        if (bytes > 262_144) {
            throw new IllegalArgumentException("Message too large for SQS (256KB max). Size=" + bytes + " bytes");
        }

        Region r;
        // A null or blank region falls back to us-east-1.
        if (region == null || region.isBlank()) {
            r = Region.US_EAST_1;
        } else {
            r = Region.of(region);
        }

        try (SqsClient sqs = SqsClient.builder().region(r).build()) {
            SendMessageResponse resp = sqs.sendMessage(
                    SendMessageRequest.builder()
                            .queueUrl(queueUrl)
                            .messageBody(messageBody)
                            .build()
            );
            return resp.messageId();
        }
    }
}
