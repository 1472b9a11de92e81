// Stand-in for the skills mod's result: a success or a failure.
package net.puffish.skillsmod.utils;

import java.util.Optional;
import java.util.function.Function;

public class Result<S, F> {
    private final S success;
    private final F failure;

    private Result(S success, F failure) {
        this.success = success;
        this.failure = failure;
    }

    public static <S, F> Result<S, F> success(S success) { return new Result<>(success, null); }
    public static <S, F> Result<S, F> failure(F failure) { return new Result<>(null, failure); }
    public Optional<S> getSuccess() { return Optional.ofNullable(success); }
    public Optional<F> getFailure() { return Optional.ofNullable(failure); }

    public <R> Result<R, F> andThen(Function<S, Result<R, F>> function) {
        return failure == null ? function.apply(success) : failure(failure);
    }
}
