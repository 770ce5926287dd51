package app.util2;

import android.os.SystemClock;

import codec.StringDecoder;

public class Stopwatch {

    private long startedAt; // 记录开始计时的系统时间（毫秒），0 表示未启动
    private long elapsedMillis; // 记录已累计的运行时间（毫秒）
    public boolean running; // 标记当前计时器是否处于运行状态
    private String label; // 计时器名称

    public Stopwatch(String label) {
        this.label = label;
    }
    // 获取总耗时（毫秒）
    // 若正在运行，会自动累加当前这一段运行时间
    public long getElapsedMillis() {
        if (startedAt > 0) {
            // 将当前时间作为新的锚点，以便后续增量结算，防止重复计算当前这一段
            long now = SystemClock.elapsedRealtime();
            // 添加自上次 startedAt 设置以来经过的总时间
            elapsedMillis += now - startedAt;
            // 更新锚点 为 now 是 为了支持“读数-继续计时”的语义。
            // 例如：如果用户先调用一次 getElapsedMillis() 读取 5000ms（假设调用时已运行了 5 秒），
            // 之后再任其运行 3 秒，这 3 秒必须算进去。如果不重置 startedAt，下次调用时计算的就是“从最初开始的所有时间”，
            // 即 5000ms (第一次读取的总量) + 8000ms (从头到现在的总量) = 13000ms，导致记录了两遍前 5 秒。
            // 激活“增量模式”：只记录从“刚才”到“现在”的这段时间（3秒）
            startedAt = now;
        }
        return elapsedMillis;
    }

    // 将计时器清零（不改变 running 标记）
    public void reset() {
        startedAt = 0;
        elapsedMillis = 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 重置并忠实于当前的 Running 状态重新启动
    public void restart() {
        reset();
        if (running) {
            start();
        }
    }

    // 开始或继续计时
    public void start() {
        running = true;
        if (startedAt == 0) { // 只有当计时器未运行时才设置开始时间
            startedAt = SystemClock.elapsedRealtime(); // 记录当前系统经过时间作为计时起点
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    // 停止计时并结算本次运行时间
    public void stop() {
        running = false;
        if (startedAt > 0) { // 只有在确实在运行时才进行结算
            // 将自开始以来经过的时间累加到 elapsedMillis 中
            elapsedMillis += SystemClock.elapsedRealtime() - startedAt;
            // 清除开始时间，表示计时器已停止
            startedAt = 0;
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
