// Stand-in for DataFixerUpper's DataResult: a value or an error with an optional partial value.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
/**
 * Results here carry no Lifecycle, unlike DataFixerUpper, where success and error each record one
 * and flatMap merges them; the combining helpers such as apply2 and promotePartial are absent too.
 */
public sealed interface DataResult<R> permits DataResult.Success, DataResult.Error {
    static <R> DataResult<R> success(R result) { return new Success<>(result); }
    static <R> DataResult<R> error(Supplier<String> message) { return new Error<>(message, Optional.empty()); }
    static <R> DataResult<R> error(Supplier<String> message, R partial) { return new Error<>(message, Optional.of(partial)); }
    Optional<R> result();
    <R2> DataResult<R2> map(Function<? super R, ? extends R2> function);
    <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function);
    default DataResult<R> mapError(Function<String, String> f) { return this instanceof Error<R> e ? new Error<>(() -> f.apply(e.message()), e.partial) : this; }
    default boolean isSuccess() { return this instanceof Success; }
    default Optional<R> resultOrPartial(Consumer<String> onError) {
        if (this instanceof Error<R> e) {
            onError.accept(e.message());
            return e.partial;
        }
        return result();
    }
    default <E extends Throwable> R getOrThrow(Function<String, E> ex) throws E {
        if (this instanceof Error<R> e) throw ex.apply(e.message());
        return result().orElseThrow();
    }
    default R getOrThrow() { return getOrThrow(IllegalStateException::new); }
    record Success<R>(R value) implements DataResult<R> {
        public Optional<R> result() { return Optional.of(value); }
        public <R2> DataResult<R2> map(Function<? super R, ? extends R2> f) { return new Success<>(f.apply(value)); }
        public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> f) { return f.apply(value); }
    }
    record Error<R>(Supplier<String> messageSupplier, Optional<R> partial) implements DataResult<R> {
        public String message() { return messageSupplier.get(); }
        public Optional<R> result() { return Optional.empty(); }
        public <R2> DataResult<R2> map(Function<? super R, ? extends R2> f) { return new Error<>(messageSupplier, partial.map(f)); }
        public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> f) {
            if (partial.isEmpty()) return new Error<>(messageSupplier, Optional.empty());
            DataResult<R2> next = f.apply(partial.get());
            return next instanceof Error<R2> e ? new Error<>(() -> message() + "; " + e.message(), e.partial) : new Error<>(messageSupplier, next.result());
        }
        public String toString() { return "DataResult.Error['" + message() + "']"; }
    }
}
