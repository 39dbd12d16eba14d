/*
 * Registers handlers for four image-analysis message channels on a messenger, or sets a null
 * handler on each of them when api is null. All four channels use one codec, taken from the api's
 * registrar when there is one and otherwise a new DefaultCodec. Each handler is an
 * ImageAnalysisHandler bound to the same api, and an index from 0 to 3 distinguishes the channel
 * it serves.
 */
package app.support;

import camerax.ApiRegistrar;
import camerax.DefaultCodec;
import camerax.ImageAnalysisApi;
import camerax.ImageAnalysisHandler;
import checks.Checks;
import messaging.Codec;
import messaging.Messenger;
import shared.MessageChannel;

public abstract class ImageAnalysisHostApi {
    public static void setUp(Messenger binaryMessenger, ImageAnalysisApi api) {
        Codec codec;
        // The messenger is checked before any channel is built, so a null messenger fails before
        // any handler is set.
        Checks.checkParameter(binaryMessenger, "binaryMessenger");
        ApiRegistrar registrar;
        // The registrar is read only when api is non-null; a null api or a null registrar both
        // fall back to DefaultCodec.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultCodec();
        }
        MessageChannel constructorChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.pigeon_defaultConstructor", codec, null, 14, false);
        if (api != null) {
            // Index 0 goes with the default-constructor channel; the following channels use 1, 2
            // and 3 in the order they are created here.
            constructorChannel.setHandler(new ImageAnalysisHandler(api, 0));
        } else {
            // With no api, the channel still gets setHandler called, with null instead of a
            // handler.
            constructorChannel.setHandler(null);
        }
        MessageChannel setAnalyzerChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setAnalyzer", codec, null, 14, false);
        if (api != null) {
            setAnalyzerChannel.setHandler(new ImageAnalysisHandler(api, 1));
        } else {
            setAnalyzerChannel.setHandler(null);
        }
        MessageChannel clearAnalyzerChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.clearAnalyzer", codec, null, 14, false);
        if (api != null) {
            clearAnalyzerChannel.setHandler(new ImageAnalysisHandler(api, 2));
        } else {
            clearAnalyzerChannel.setHandler(null);
        }
        MessageChannel targetRotationChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setTargetRotation", codec, null, 14, false);
        if (api != null) {
            targetRotationChannel.setHandler(new ImageAnalysisHandler(api, 3));
        } else {
            targetRotationChannel.setHandler(null);
        }
    }
}
