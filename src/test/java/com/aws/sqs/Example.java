/*
 * Sends args[1] to queue URL args[0], with optional region args[2], printing the result.
 */
package com.aws.sqs;

public final class Example {

    public static void main(String[] args) {
        System.out.println(SqsHelper.sendToSqs(args[0], args[1], args.length > 2 ? args[2] : null));
    }
}
