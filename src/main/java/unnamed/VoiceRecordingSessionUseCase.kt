/*
 * Runs one recording session at a time on a caller-supplied scope. start begins recording and arms
 * a timeout job, and stopAndTranscribe and cancel disarm that job before handing the state flow to
 * the transcription use case. The lifecycle callbacks end a session only while the job exists.
 * Each transcription call runs in its own launched coroutine, so every method returns at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Manages a voice recording session independently from the UI lifecycle. If the transcription state is still
 * [TranscriptionState.IdleState] five minutes after the recording started, the recording is stopped and transcribed.
 */
class VoiceRecordingSessionUseCase(
    private val voiceTranscriptionUseCase: VoiceTranscriptionUseCase
) {
    /**
     * Non-null only from start until the next stop or cancel, so it also serves as the
     * session-active flag.
     */
    private var job: Job? = null


    fun onTopResumedChanged(
        scope: CoroutineScope,
        clientState: MutableStateFlow<RecordingState>,
        isTopResumed: Boolean,
        isInMultiWindowMode: Boolean
    ) {
        // Losing top focus matters only in multi-window mode, and then the recording is kept and
        // transcribed.
        if (!isTopResumed && isInMultiWindowMode) {
            if (job != null)
                stopAndTranscribe(scope, clientState)
        }
    }

    fun onPause(
        scope: CoroutineScope,
        clientState: MutableStateFlow<RecordingState>,
        isChangingConfigurations: Boolean
    ) {
        // A configuration change keeps the session running, while any other pause discards the
        // recording.
        if (!isChangingConfigurations) {
            if (job != null)
                cancel(scope, clientState)
        }
    }

    fun start(
        scope: CoroutineScope,
        recordingState: MutableStateFlow<RecordingState>
    ) {
        scope.launch { voiceTranscriptionUseCase.startRecording(recordingState) }
        // Replacing any older timer keeps it from stopping this new recording early.
        job?.cancel()
        job = scope.launch {
            delay(5 * 60 * 1000L)
            if (recordingState.value.voiceTranscriptionState == TranscriptionState.IdleState) {
                stopAndTranscribe(
                    scope,
                    recordingState
                )
            }
        }
    }

    fun stopAndTranscribe(
        scope: CoroutineScope,
        recordingState: MutableStateFlow<RecordingState>
    ) {
        job?.cancel()
        job = null
        scope.launch {
            voiceTranscriptionUseCase.stopRecordingAndTranscribe(recordingState)
        }
    }

    fun cancel(
        scope: CoroutineScope,
        recordingState: MutableStateFlow<RecordingState>
    ) {
        job?.cancel()
        job = null
        scope.launch {
            voiceTranscriptionUseCase.cancelRecording(recordingState)
        }
    }
}
