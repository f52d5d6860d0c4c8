/*
 * Watches the orientation sensor and calls a ShakeListener whenever the first reading changes by
 * more than 1.0 between events. It passes the new reading, not a speed. start looks up the sensor
 * and registers this object. stop unregisters it and needs start to have run first, because
 * sensorManager is set there.
 */
package app.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    public float lastValue;
    public ShakeListener listener;
    public Context context;

    public interface ShakeListener {
        void onShake(float speed);
    }

    public ShakeDetector(Context context) {
        this.context = context;
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // With lastValue 10.0 and a new reading of 11.5, the change is 1.5, so onShake(11.5)
            // fires. lastValue starts at 0, so any first reading above 1 or below -1 also fires.
            if (Math.abs(sensorEvent.values[0] - lastValue) > 1.0) {
                if (listener != null) {
                    listener.onShake(sensorEvent.values[0]);
                }
            }
            lastValue = sensorEvent.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
