package app.bravarix.usecase

import app.result2.Result

/** A value as a success; a null value throws, which the use case reports as its failure (written from its callers). */
fun <T> Result.Companion.nullThrows(value: T?): Result<T> = Result.Success(value ?: throw NullPointerException("No data"))
