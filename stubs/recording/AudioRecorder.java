// Stand-in for the recorder plugin's recorder.
package recording;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.DispatchRunnable;
import audio.RecordingSource;
import audio.RecordingState;
import encoding.AudioEncoder;
import encoding.EncoderFactory;
import streams.ByteStreamHandler;

public class AudioRecorder {
    public RecordConfig config;
    public RecorderListener listener;
    /** Set in stream mode: the PCM goes to this stream instead of a file. */
    public ByteStreamHandler stream;
    public volatile RecordingSource activeSource;
    public volatile Object pauseRequest;
    public final AtomicBoolean paused = new AtomicBoolean();
    public final Semaphore pauseSemaphore = new Semaphore(0);
    final AtomicBoolean recording = new AtomicBoolean();
    Thread worker;

    public AudioRecorder(RecordConfig config, RecorderListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public EncoderFactory encoderFactory() {
        return new EncoderFactory();
    }

    /** Runs the recording loop (DispatchRunnable 23) on a worker and waits until it has started. */
    public void start() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        recording.set(true);
        worker = new Thread(new DispatchRunnable(this, 23, started), "AudioRecorder");
        worker.start();
        started.await();
    }

    public void pause() {
        pauseRequest = new Object();
        paused.set(true);
    }

    public void resume() {
        pauseRequest = null;
        if (paused.getAndSet(false)) {
            listener.stateObserver.onStateChanged(RecordingState.RECORD);
            pauseSemaphore.release();
        }
    }

    public void stop() throws InterruptedException {
        recording.set(false);
        pauseRequest = null;
        if (paused.getAndSet(false)) {
            pauseSemaphore.release();
        }
        worker.join();
    }

    public boolean isRecording() {
        return recording.get();
    }

    public void onRecordingStarted() {
        listener.stateObserver.onStateChanged(RecordingState.RECORD);
    }

    public void release(RecordingSource source, AudioEncoder encoder) {
        recording.set(false);
        if (source != null) {
            source.release();
        }
        if (encoder != null) {
            encoder.stop();
        }
        listener.stateObserver.onStateChanged(RecordingState.STOP);
    }
}
