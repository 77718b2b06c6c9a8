/*
 * Each call builds a new JPush client from the injected host and the key and secret given through
 * the setters, sends one notification to the tag audience on all platforms, and closes the client.
 * The setters must have been called before sending. Android gets the title and the extras, iOS
 * gets only the extras, and both share the alert text.
 */
package com.bk.common.utils;

import cn.jiguang.common.ClientConfig;
import cn.jpush.api.JPushClient;
import cn.jpush.api.push.model.Options;
import cn.jpush.api.push.model.Platform;
import cn.jpush.api.push.model.PushPayload;
import cn.jpush.api.push.model.audience.Audience;
import cn.jpush.api.push.model.notification.AndroidNotification;
import cn.jpush.api.push.model.notification.IosNotification;
import cn.jpush.api.push.model.notification.Notification;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Pushes a notice to the app users tagged with the given tags, through JPush. The push host comes
 * from the setting jiguang.pushHost; product says whether iOS pushes go to production.
 */
@Component
public class JGMessageUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(JGMessageUtils.class);

    /**
     * Injected by Spring from the jiguang.pushHost property; the three fields below are filled
     * only through their setters.
     */
    @Value("${jiguang.pushHost}")
    private String pushHost;

    private String appKey;

    private String masterSecret;

    /**
     * Read with Boolean.parseBoolean, so only "true" in any letter case turns on APNs production;
     * null or any other text means false.
     */
    private String product;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setMasterSecret(String masterSecret) {
        this.masterSecret = masterSecret;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Returns false, after logging why, when the push is not accepted.
     */
    public boolean sendMessageByTags(String title, String alert, Map<String, String> extras, String[] tags) {
        ClientConfig config = ClientConfig.getInstance();
        // The host is put on the config before the client is built from it, so the push goes to
        // that host.
        config.setPushHostName(pushHost);
        JPushClient client = new JPushClient(masterSecret, appKey, null, config);
        PushPayload payload = PushPayload.newBuilder().setPlatform(Platform.all()).setAudience(Audience.tag(tags))
                .setNotification(Notification.newBuilder().setAlert(alert)
                        .addPlatformNotification(AndroidNotification.newBuilder().setTitle(title).addExtras(extras).build())
                        .addPlatformNotification(IosNotification.newBuilder().addExtras(extras).build()).build())
                .setOptions(Options.newBuilder().setApnsProduction(Boolean.parseBoolean(product)).build()).build();
        try {
            // A reply that is not OK gives false straight away; only thrown exceptions reach the
            // log below.
            return client.sendPush(payload).isResultOK();
        } catch (Exception e) {
            LOGGER.error("push failed: " + e.getMessage());
            return false;
        } finally {
            // Runs on every path, including after an exception, so the client is always closed.
            client.close();
        }
    }
}
