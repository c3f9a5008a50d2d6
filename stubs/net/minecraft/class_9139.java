package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in for Minecraft's StreamCodec. */
public record class_9139<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public interface Function4<T1, T2, T3, T4, R> {
		R apply(T1 first, T2 second, T3 third, T4 fourth);
	}

	public static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(
		class_9139<B, T1> codec1, Function<C, T1> getter1, class_9139<B, T2> codec2, Function<C, T2> getter2,
		class_9139<B, T3> codec3, Function<C, T3> getter3, class_9139<B, T4> codec4, Function<C, T4> getter4,
		Function4<T1, T2, T3, T4, C> factory
	) {
		return new class_9139<>((buffer, value) -> {
			codec1.encoder.accept(buffer, getter1.apply(value));
			codec2.encoder.accept(buffer, getter2.apply(value));
			codec3.encoder.accept(buffer, getter3.apply(value));
			codec4.encoder.accept(buffer, getter4.apply(value));
		}, buffer -> factory.apply(codec1.decoder.apply(buffer), codec2.decoder.apply(buffer), codec3.decoder.apply(buffer), codec4.decoder.apply(buffer)));
	}
}
