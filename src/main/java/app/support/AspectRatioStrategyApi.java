/*
 * Registers handlers on five message channels, used to create aspect-ratio strategies and to read
 * their fallback rule and preferred ratio. One codec is picked once and shared by all five
 * channels. Each channel gets an AspectRatioStrategyHandler bound to the host, with index 0 to 4
 * in channel order. A null host sets a null handler on every channel instead of failing.
 */
package app.support;

import camerax.ApiRegistrar;
import camerax.AspectRatioStrategyHandler;
import camerax.AspectRatioStrategyHost;
import camerax.DefaultCodec;
import checks.Checks;
import shared.MessageChannel;
import messaging.Codec;
import messaging.Messenger;

public abstract class AspectRatioStrategyApi {
    public static void setUpAspectRatioStrategyHandlers(Messenger binaryMessenger, AspectRatioStrategyHost host) {
        // The messenger must be non-null, but the host may be null.
        Checks.checkParameter(binaryMessenger, "binaryMessenger");
        ApiRegistrar registrar;
        Codec codec;
        // The registrar's codec is used only when both the host and its registrar exist. Otherwise
        // a new DefaultCodec is used, so a null host still gets a codec for the channels.
        if (host != null && (registrar = host.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultCodec();
        }
        MessageChannel defaultConstructorChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_defaultConstructor", codec, null, 14, false);
        if (host != null) {
            // All five handlers share one host, so only the index tells them apart. Keep each
            // index paired with its channel name when adding or reordering channels.
            defaultConstructorChannel.setHandler(new AspectRatioStrategyHandler(host, 0));
        } else {
            defaultConstructorChannel.setHandler(null);
        }
        MessageChannel ratio16To9Channel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_16_9FallbackAutoStrategy", codec, null, 14, false);
        if (host != null) {
            ratio16To9Channel.setHandler(new AspectRatioStrategyHandler(host, 1));
        } else {
            ratio16To9Channel.setHandler(null);
        }
        MessageChannel ratio4To3Channel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_4_3FallbackAutoStrategy", codec, null, 14, false);
        if (host != null) {
            ratio4To3Channel.setHandler(new AspectRatioStrategyHandler(host, 2));
        } else {
            ratio4To3Channel.setHandler(null);
        }
        MessageChannel fallbackRuleChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getFallbackRule", codec, null, 14, false);
        if (host != null) {
            fallbackRuleChannel.setHandler(new AspectRatioStrategyHandler(host, 3));
        } else {
            fallbackRuleChannel.setHandler(null);
        }
        MessageChannel preferredAspectRatioChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getPreferredAspectRatio", codec, null, 14, false);
        if (host != null) {
            preferredAspectRatioChannel.setHandler(new AspectRatioStrategyHandler(host, 4));
        } else {
            preferredAspectRatioChannel.setHandler(null);
        }
    }
}
