/*
 * Builds LiveData that derive one value from two to five sources through a caller-supplied
 * function. Each combineN hands its sources and function unchanged to the matching
 * DualSourceLiveData, TriSourceLiveData, QuadSourceLiveData or QuintSourceLiveData and returns it
 * typed as plain LiveData. The extension forms take the receiver as the first source and forward
 * to the top-level form, and combine forwards to combine5. Every transformation declares all its
 * inputs nullable.
 */
package app.livedata.ext

import androidx.lifecycle.LiveData
import app.livedata.mediator.combined.DualSourceLiveData
import app.livedata.mediator.combined.QuadSourceLiveData
import app.livedata.mediator.combined.QuintSourceLiveData
import app.livedata.mediator.combined.TriSourceLiveData

/**
 * Each of the five sources accepts null, and all five transformation inputs are declared nullable,
 * so the function must handle null in any position.
 */
fun <FirstSourceType, SecondSourceType, ThirdSourceType, FourthSourceType, FifthSourceType, ReturnType> combine5(
    firstSource: LiveData<FirstSourceType>?,
    secondSource: LiveData<SecondSourceType>?,
    thirdSource: LiveData<ThirdSourceType>?,
    fourthSource: LiveData<FourthSourceType>?,
    fifthSource: LiveData<FifthSourceType>?,
    transformation: (
        firstInput: FirstSourceType?,
        secondInput: SecondSourceType?,
        thirdInput: ThirdSourceType?,
        fourthInput: FourthSourceType?,
        fifthInput: FifthSourceType?
    ) -> ReturnType?): LiveData<ReturnType> {
    // The sources go to QuintSourceLiveData in the same order they were received, so firstSource
    // stays paired with firstInput.
    return QuintSourceLiveData(
        firstSource,
        secondSource,
        thirdSource,
        fourthSource,
        fifthSource,
        transformation
    )
}

/**
 * Same shape as combine5 but with four sources; the result is a QuadSourceLiveData exposed as
 * LiveData.
 */
fun <FirstSourceType, SecondSourceType, ThirdSourceType, FourthSourceType, ReturnType> combine4(
    firstSource: LiveData<FirstSourceType>?,
    secondSource: LiveData<SecondSourceType>?,
    thirdSource: LiveData<ThirdSourceType>?,
    fourthSource: LiveData<FourthSourceType>?,
    transformation: (
            firstInput: FirstSourceType?,
            secondInput: SecondSourceType?,
            thirdInput: ThirdSourceType?,
            fourthInput: FourthSourceType?) -> ReturnType?): LiveData<ReturnType> {
    return QuadSourceLiveData(firstSource, secondSource, thirdSource, fourthSource, transformation)
}

/**
 * Three-source form; as in combine4 and combine5, the transformation may return null.
 */
fun <FirstSourceType, SecondSourceType, ThirdSourceType, ReturnType> combine3(
    firstSource: LiveData<FirstSourceType>?,
    secondSource: LiveData<SecondSourceType>?,
    thirdSource: LiveData<ThirdSourceType>?,
    transformation: (firstInput: FirstSourceType?, secondInput: SecondSourceType?, thirdInput: ThirdSourceType?) -> ReturnType?): LiveData<ReturnType> {
    return TriSourceLiveData(firstSource, secondSource, thirdSource, transformation)
}

/**
 * Unlike the wider forms, secondData must be non-null and the transformation returns ReturnType
 * rather than ReturnType?, though ReturnType itself may be a nullable type.
 */
fun <FirstInput, SecondInput, ReturnType> combine2(
    firstSource: LiveData<FirstInput>?,
    secondData: LiveData<SecondInput>,
    transformation: (firstInput: FirstInput?, secondInput: SecondInput?) -> ReturnType
): LiveData<ReturnType> {
    return DualSourceLiveData(firstSource, secondData, transformation)
}

/**
 * JvmName is needed because this extension compiles to a static method that takes the receiver as
 * its first parameter, which is the same JVM signature as the top-level combine2.
 */
@JvmName("combine2With")
fun <FirstInput, SecondInput, ReturnType> LiveData<FirstInput>.combine2(
    liveData: LiveData<SecondInput>,
    transform: (firstInput: FirstInput?, secondInput: SecondInput?) -> ReturnType
): LiveData<ReturnType> = combine2(this, liveData, transform)

/**
 * The receiver becomes firstSource, so in this form the first source cannot be null.
 */
@JvmName("combine3With")
fun <FirstSourceType, SecondSourceType, ThirdSourceType, ReturnType> LiveData<FirstSourceType>.combine3(
    secondSource: LiveData<SecondSourceType>?,
    thirdSource: LiveData<ThirdSourceType>?,
    transformation: (FirstSourceType?, SecondSourceType?, ThirdSourceType?) -> ReturnType?
): LiveData<ReturnType> = combine3(this, secondSource, thirdSource, transformation)

/**
 * Same as combine4 with the receiver as the first source; it is renamed on the JVM for the same
 * clash as combine2With.
 */
@JvmName("combine4With")
fun <FirstSourceType, SecondSourceType, ThirdSourceType, FourthSourceType, ReturnType> LiveData<FirstSourceType>.combine4(
    secondSource: LiveData<SecondSourceType>?,
    thirdSource: LiveData<ThirdSourceType>?,
    fourthSource: LiveData<FourthSourceType>?,
    transformation: (FirstSourceType?, SecondSourceType?, ThirdSourceType?, FourthSourceType?) -> ReturnType?
): LiveData<ReturnType> = combine4(this, secondSource, thirdSource, fourthSource, transformation)

/**
 * Receiver-first form of combine5; for example, a.combine5(b, c, d, e) { ... } is the same as
 * combine5(a, b, c, d, e) { ... }.
 */
@JvmName("combine5With")
fun <FirstSourceType, SecondSourceType, ThirdSourceType, FourthSourceType, FifthSourceType, ReturnType> LiveData<FirstSourceType>.combine5(
    secondSource: LiveData<SecondSourceType>?,
    thirdSource: LiveData<ThirdSourceType>?,
    fourthSource: LiveData<FourthSourceType>?,
    fifthSource: LiveData<FifthSourceType>?,
    transformation: (FirstSourceType?, SecondSourceType?, ThirdSourceType?, FourthSourceType?, FifthSourceType?) -> ReturnType?
): LiveData<ReturnType> = combine5(this, secondSource, thirdSource, fourthSource, fifthSource, transformation)

/**
 * Same as combine5.
 */
fun <FirstSourceType, SecondSourceType, ThirdSourceType, FourthSourceType, FifthSourceType, ReturnType> combine(
    firstSource: LiveData<FirstSourceType>?,
    secondSource: LiveData<SecondSourceType>?,
    thirdSource: LiveData<ThirdSourceType>?,
    fourthSource: LiveData<FourthSourceType>?,
    fifthSource: LiveData<FifthSourceType>?,
    transformation: (FirstSourceType?, SecondSourceType?, ThirdSourceType?, FourthSourceType?, FifthSourceType?) -> ReturnType?
): LiveData<ReturnType> = combine5(firstSource, secondSource, thirdSource, fourthSource, fifthSource, transformation)
