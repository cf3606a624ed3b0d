// Stand-in for the AWS endpoint: points the SDK's SQS requests at a local SQS server.
package stubs;

import java.net.URI;

import software.amazon.awssdk.core.interceptor.*;
import software.amazon.awssdk.http.SdkHttpRequest;

public final class LocalEndpoint implements ExecutionInterceptor {

    @Override
    public SdkHttpRequest modifyHttpRequest(Context.ModifyHttpRequest context, ExecutionAttributes attributes) {
        URI endpoint = URI.create(System.getProperty("sqs.endpoint", "http://localhost:9324"));
        return context.httpRequest().toBuilder().uri(endpoint).build();
    }
}
