/*
 * Runs SqsHelper.sendToSqs against an in-process ElasticMQ server, with a queue created once
 * before all tests; one test reads back a sent message, the other checks which inputs fail and
 * how.
 */
package com.aws.sqs;

import static org.junit.Assert.*;

import org.elasticmq.rest.sqs.SQSRestServerBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.*;

public final class SqsHelperTest {

    private static SqsClient sqs;
    private static String url;

    @BeforeClass
    public static void start() {
        SQSRestServerBuilder.start();
        // Credentials must be present for the SDK to sign requests.
        System.setProperty("aws.accessKeyId", "x");
        System.setProperty("aws.secretAccessKey", "x");
        sqs = SqsClient.builder().region(Region.US_EAST_1).build();
        url = sqs.createQueue(b -> b.queueName("test")).queueUrl();
    }

    @Test
    public void sendsMessage() {
        String id = SqsHelper.sendToSqs(url, "hello", "eu-west-1");
        // Only this test leaves a message in the queue, so the first received message is the one
        // sent.
        Message m = sqs.receiveMessage(b -> b.queueUrl(url)).messages().get(0);
        assertEquals(id, m.messageId());
        assertEquals("hello", m.body());
    }

    @Test
    public void checksArguments() {
        assertThrows(IllegalArgumentException.class, () -> SqsHelper.sendToSqs(" ", "x", null));
        // Each euro sign is three UTF-8 bytes, so 300,000 bytes exceed the 262,144-byte limit used
        // below.
        assertThrows(IllegalArgumentException.class, () -> SqsHelper.sendToSqs(url, "\u20ac".repeat(100_000), null));
        // At the limit and with a blank region it reaches the server.
        assertThrows(QueueDoesNotExistException.class, () -> SqsHelper.sendToSqs(url + "x", "a".repeat(262_144), " "));
        // A null body is expected to fail as a service error, not as an argument check.
        assertThrows(SqsException.class, () -> SqsHelper.sendToSqs(url, null, null));
    }
}
