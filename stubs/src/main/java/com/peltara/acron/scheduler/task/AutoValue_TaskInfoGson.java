// Stand-in for the vendor security SDK's generated Gson adapter of TaskInfo (no annotation processor
// runs in this build), written in the generated shape. Each property is written under its accessor's
// name (TaskInfo's accessors do not all carry a get/is prefix, so none is stripped); reading builds
// an AutoValue_TaskInfo, with unknown names skipped and absent values left at their defaults.
package com.peltara.acron.scheduler.task;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_TaskInfoGson {

  private AutoValue_TaskInfoGson() {
  }

  static final class TaskInfoTypeAdapter extends TypeAdapter<TaskInfo> {
    private final Gson gson;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<TaskExtra> taskExtraAdapter;

    TaskInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Date> dateAdapter() {
      TypeAdapter<Date> adapter = this.dateAdapter;
      if (adapter == null) {
        this.dateAdapter = adapter = gson.getAdapter(Date.class);
      }
      return adapter;
    }

    private TypeAdapter<TaskExtra> taskExtraAdapter() {
      TypeAdapter<TaskExtra> adapter = this.taskExtraAdapter;
      if (adapter == null) {
        this.taskExtraAdapter = adapter = gson.getAdapter(TaskExtra.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("getExecutorFactoryClassName");
      jsonWriter.value(object.getExecutorFactoryClassName());
      jsonWriter.name("getId");
      jsonWriter.value(object.getId());
      jsonWriter.name("getTag");
      jsonWriter.value(object.getTag());
      jsonWriter.name("getScheduledAt");
      dateAdapter().write(jsonWriter, object.getScheduledAt());
      jsonWriter.name("getExtras");
      taskExtraAdapter().write(jsonWriter, object.getExtras());
      jsonWriter.name("getNetworkType");
      jsonWriter.value(object.getNetworkType());
      jsonWriter.name("getBatteryStatus");
      jsonWriter.value(object.getBatteryStatus());
      jsonWriter.name("getBackoffPolicy");
      jsonWriter.value(object.getBackoffPolicy());
      jsonWriter.name("isRequiresCharging");
      jsonWriter.value(object.isRequiresCharging());
      jsonWriter.name("isRequiresDeviceIdle");
      jsonWriter.value(object.isRequiresDeviceIdle());
      jsonWriter.name("isPersisted");
      jsonWriter.value(object.isPersisted());
      jsonWriter.name("getMinLatencyMillis");
      jsonWriter.value(object.getMinLatencyMillis());
      jsonWriter.name("isPeriodic");
      jsonWriter.value(object.isPeriodic());
      jsonWriter.name("getIntervalMillis");
      jsonWriter.value(object.getIntervalMillis());
      jsonWriter.name("getInitialBackoffMillis");
      jsonWriter.value(object.getInitialBackoffMillis());
      jsonWriter.name("getMaxLatencyMillis");
      jsonWriter.value(object.getMaxLatencyMillis());
      jsonWriter.name("hasEarlyConstraint");
      jsonWriter.value(object.hasEarlyConstraint());
      jsonWriter.name("hasLateConstraint");
      jsonWriter.value(object.hasLateConstraint());
      jsonWriter.name("isBackoffPolicySet");
      jsonWriter.value(object.isBackoffPolicySet());
      jsonWriter.name("hasConstraints");
      jsonWriter.value(object.hasConstraints());
      jsonWriter.endObject();
    }

    @Override
    public TaskInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String executorFactoryClassName = null;
      long id = 0L;
      String tag = null;
      Date scheduledAt = null;
      TaskExtra extras = null;
      int networkType = 0;
      int batteryStatus = 0;
      int backoffPolicy = 0;
      boolean requiresCharging = false;
      boolean requiresDeviceIdle = false;
      boolean persisted = false;
      long minLatencyMillis = 0L;
      boolean periodic = false;
      long intervalMillis = 0L;
      long initialBackoffMillis = 0L;
      long maxLatencyMillis = 0L;
      boolean earlyConstraint = false;
      boolean lateConstraint = false;
      boolean backoffPolicySet = false;
      boolean constraints = false;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "getExecutorFactoryClassName": {
            executorFactoryClassName = jsonReader.nextString();
            break;
          }
          case "getId": {
            id = jsonReader.nextLong();
            break;
          }
          case "getTag": {
            tag = jsonReader.nextString();
            break;
          }
          case "getScheduledAt": {
            scheduledAt = dateAdapter().read(jsonReader);
            break;
          }
          case "getExtras": {
            extras = taskExtraAdapter().read(jsonReader);
            break;
          }
          case "getNetworkType": {
            networkType = jsonReader.nextInt();
            break;
          }
          case "getBatteryStatus": {
            batteryStatus = jsonReader.nextInt();
            break;
          }
          case "getBackoffPolicy": {
            backoffPolicy = jsonReader.nextInt();
            break;
          }
          case "isRequiresCharging": {
            requiresCharging = jsonReader.nextBoolean();
            break;
          }
          case "isRequiresDeviceIdle": {
            requiresDeviceIdle = jsonReader.nextBoolean();
            break;
          }
          case "isPersisted": {
            persisted = jsonReader.nextBoolean();
            break;
          }
          case "getMinLatencyMillis": {
            minLatencyMillis = jsonReader.nextLong();
            break;
          }
          case "isPeriodic": {
            periodic = jsonReader.nextBoolean();
            break;
          }
          case "getIntervalMillis": {
            intervalMillis = jsonReader.nextLong();
            break;
          }
          case "getInitialBackoffMillis": {
            initialBackoffMillis = jsonReader.nextLong();
            break;
          }
          case "getMaxLatencyMillis": {
            maxLatencyMillis = jsonReader.nextLong();
            break;
          }
          case "hasEarlyConstraint": {
            earlyConstraint = jsonReader.nextBoolean();
            break;
          }
          case "hasLateConstraint": {
            lateConstraint = jsonReader.nextBoolean();
            break;
          }
          case "isBackoffPolicySet": {
            backoffPolicySet = jsonReader.nextBoolean();
            break;
          }
          case "hasConstraints": {
            constraints = jsonReader.nextBoolean();
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TaskInfo(
          executorFactoryClassName,
          id,
          tag,
          scheduledAt,
          extras,
          networkType,
          batteryStatus,
          backoffPolicy,
          requiresCharging,
          requiresDeviceIdle,
          persisted,
          minLatencyMillis,
          periodic,
          intervalMillis,
          initialBackoffMillis,
          maxLatencyMillis,
          earlyConstraint,
          lateConstraint,
          backoffPolicySet,
          constraints);
    }
  }
}
