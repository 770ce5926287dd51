package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

import androidx.annotation.NonNull;
import annotations.RestrictTo;

import internal.CameraFactory;
import internal.CameraProviderImpl;
import internal.SurfaceManager;

import errors.InitializationException;
import errors.Speaker;

import providers.CameraFactoryProvider;
import providers.CameraProvider;
import providers.ContextProvider;

/**
 * Provides the {@link CameraXConfig} that sets the camera2 implementations.
 */
public final class Camera2Config {

	/**
	 * A provider that returns a default camera configuration.
	 */
	@RestrictTo(RestrictTo.Scope2.LIBRARY)
	public static final class DefaultProvider implements CameraXConfig.Provider {

		@Override
		@NonNull
		public CameraXConfig getCameraXConfig() {
			// Each call builds a fresh configuration from new factory lambdas; nothing is cached
			// between calls.
			return Camera2Config.ʽ();
		}
	}

	/**
	 * Holds only static members, so no instances are allowed.
	 */
	private Camera2Config() {}

	/**
	 * Creates the default configuration.
	 *
	 * <p>Below implementations will be set in this configuration:
	 *
	 * <ul>
	 * <li>{@link CameraProvider}
	 * <li>{@link CameraFactory}
	 * <li>{@link SurfaceManager}
	 * </ul>
	 *
	 * @return The default configuration.
	 */
	@NonNull
	public static CameraXConfig ʽ() {
		// Default CameraProvider.
		CameraProvider.Factory cameraProviderFactory = CameraProviderImpl::new;

		// Default CameraFactory.
		CameraFactoryProvider.Factory cameraFactoryProvider = (context, instance, availableCamerasSelector) -> {
			try {
				return new CameraFactory(context, instance, availableCamerasSelector);
			} catch (InitializationException e) {
				// Any InitializationException from the CameraFactory constructor is rethrown
				// wrapped in Speaker, so the lambda propagates the failure instead of returning a
				// factory.
				throw new Speaker(e);
			}
		};

		// Default SurfaceManager.
		ContextProvider.Provider contextProvider = context -> new SurfaceManager(context);

		// The three defaults are handed to the builder before ʻ() produces the configuration.
		return new CameraXConfig.Builder()
				.ˎ(cameraProviderFactory)
				.ˑ(cameraFactoryProvider)
				.ⁱ(contextProvider)
				.ʻ();
	}
}
