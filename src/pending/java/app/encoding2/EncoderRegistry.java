/*
 * Maps value types to ObjectEncoder singletons through the Firebase encoders Configurator hook.
 * Code holding an EncoderConfig calls configure with it, and each of the 160 registerEncoder calls
 * records one class-to-encoder pair on that config. The registry keeps no state, so its single
 * INSTANCE can configure any number of configs. Reading each encoder's INSTANCE here also
 * initializes that encoder class. As a result, the static descriptor blocks in CountEncoder,
 * PairEncoder, MetricEncoder and the step encoders run during configure if they have not run
 * before.
 */
package app.encoding2;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Declares no instance fields, so the effect of configure depends only on the config passed in.
 */
public final class EncoderRegistry implements Configurator {

    /**
     * Shared instance; since the constructor is private, this is the only EncoderRegistry the
     * class creates.
     */
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    private EncoderRegistry() {
    }

    /**
     * Runs all 160 registrations top to bottom on the given config. A null config fails with
     * NullPointerException at the first call, before anything is registered. Calling configure
     * again on the same config repeats every call.
     */
    @Override // com.google.firebase.encoders.config.Configurator
    public final void configure(EncoderConfig encoderConfig) {
        // Each call hands over a class and an encoder singleton. The return value of
        // registerEncoder, which is the config itself for chaining, is ignored because every call
        // targets the same encoderConfig.
        encoderConfig.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        // ModelStub is an abstract class with no members, so any ModelStub value is an instance of
        // a subclass. ParcelStub, DetailStub, SummaryStub, ModelSpec and EntryStub below are the
        // same kind of type.
        encoderConfig.registerEncoder(ModelStub.class, ModelStubEncoder.INSTANCE);
        encoderConfig.registerEncoder(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ParcelStub.class, ParcelStubEncoder.INSTANCE);
        encoderConfig.registerEncoder(DetailStub.class, DetailStubEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModalContent.class, ModalContentEncoder.INSTANCE);
        encoderConfig.registerEncoder(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RegionInfo.class, RegionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BlockInfo.class, BlockInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LineInfo.class, LineInfoEncoder.INSTANCE);
        // Encoder names do not always follow the type: ElementInfo is written by TextValueField.
        // The same holds further down, so when changing a pairing, read the registered class
        // rather than the encoder's name.
        encoderConfig.registerEncoder(ElementInfo.class, TextValueField.INSTANCE);
        encoderConfig.registerEncoder(SymbolInfo.class, SymbolInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LanguageInfo.class, LanguageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScriptInfo.class, ScriptInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(OptionsInfo.class, OptionsInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConfigInfo.class, ConfigInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SettingInfo.class, SettingInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ViewProperties.class, ViewPropertiesEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimingInfo.class, TimingInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LatencyInfo.class, LatencyInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(StatusInfo.class, StatusInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResultInfo.class, ResultInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(StatsInfo.class, StatsInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CounterInfo.class, CounterInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MetricInfo.class, MetricInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TraceInfo.class, TraceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SpanInfo.class, SpanInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventInfo.class, EventInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BatchInfo.class, BatchInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CacheInfo.class, CacheInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SummaryStub.class, SummaryStubEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelSpec.class, ModelSpecEncoder.INSTANCE);
        encoderConfig.registerEncoder(UploadInfo.class, UploadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(InferenceInfo.class, InferenceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DetectorInfo.class, DetectorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RecognizerInfo.class, RecognizerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ProcessorInfo.class, ProcessorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ColorResolver.class, ColorResolverEncoder.INSTANCE);
        encoderConfig.registerEncoder(InputInfo.class, InputInfoEncoder.INSTANCE);
        // OutputInfo goes to ListHeaderRow, another encoder whose name does not echo the type.
        encoderConfig.registerEncoder(OutputInfo.class, ListHeaderRow.INSTANCE);
        encoderConfig.registerEncoder(FormatInfo.class, FormatInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RotationInfo.class, RotationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SizeInfo.class, SizeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BoundsInfo.class, BoundsInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PointInfo.class, PointInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CornerInfo.class, CornerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConfidenceInfo.class, ConfidenceInfoEncoder.INSTANCE);
        // AngleInfo is paired with AssetHeaderBindingBase.
        encoderConfig.registerEncoder(AngleInfo.class, AssetHeaderBindingBase.INSTANCE);
        encoderConfig.registerEncoder(OrientationInfo.class, OrientationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SourceInfo.class, SourceInfoEncoder.INSTANCE);
        // From here through FlipperBindingBase, types are paired with encoders whose names share
        // nothing with them. The pairing itself is the only record of which encoder serves which
        // type.
        encoderConfig.registerEncoder(EmptyListState.class, ListItemContent.INSTANCE);
        encoderConfig.registerEncoder(StatusUpdateCallback.class, BooleanStateInit.INSTANCE);
        encoderConfig.registerEncoder(TargetInfo.class, ViewMoreAction.INSTANCE);
        encoderConfig.registerEncoder(BufferInfo.class, BufferInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(QueueInfo.class, HeaderComposables.INSTANCE);
        encoderConfig.registerEncoder(FlipperBindingBase.class, CalendarMode.INSTANCE);
        encoderConfig.registerEncoder(SectionComposables.class, SectionComposablesEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TaskInfo.class, TaskInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(JobInfo.class, JobInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(WorkerInfo.class, WorkerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SchedulerInfo.class, SchedulerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LifecycleInfo.class, LifecycleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(InitInfo.class, InitInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReleaseInfo.class, ReleaseInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LoadInfo.class, LoadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BackendInfo.class, BackendInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EngineInfo.class, EngineInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RuntimeInfo.class, RuntimeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(VersionInfo.class, VersionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BuildInfo.class, BuildInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SystemInfo.class, SystemInfoEncoder.INSTANCE);
        // MetricRecord uses MetricEncoder, whose static block builds tags 1 to 9 in one chain and
        // tag 10 from a fresh builder. That block runs here if MetricEncoder was not yet
        // initialized.
        encoderConfig.registerEncoder(MetricRecord.class, MetricEncoder.INSTANCE);
        encoderConfig.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModuleInfo.class, ModuleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FeatureInfo.class, FeatureInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FlagInfo.class, FlagInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ExperimentInfo.class, ExperimentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(VariantInfo.class, VariantInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SampleInfo.class, SampleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(QuotaInfo.class, QuotaInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LimitInfo.class, LimitInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RetryInfo.class, RetryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimeoutInfo.class, TimeoutInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConnectionInfo.class, ConnectionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CpuInfo.class, CpuInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(GpuInfo.class, GpuInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PowerInfo.class, PowerInfoEncoder.INSTANCE);
        // BatteryInfo uses TwoStepEncoder, with two chained descriptors, tags 1 and 2. The
        // encoders in this group implement ObjectEncoder<Object>, which satisfies the
        // ObjectEncoder<? super U> bound of registerEncoder for whatever class they are paired
        // with.
        encoderConfig.registerEncoder(BatteryInfo.class, TwoStepEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThermalInfo.class, ThermalInfoEncoder.INSTANCE);
        // CameraInfo uses OneStepEncoder, whose static block builds a single descriptor with tag 1
        // and no chaining step.
        encoderConfig.registerEncoder(CameraInfo.class, OneStepEncoder.INSTANCE);
        encoderConfig.registerEncoder(PreviewInfo.class, PreviewInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CaptureInfo.class, CaptureInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FocusInfo.class, FocusInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ExposureInfo.class, ExposureInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ZoomInfo.class, ZoomInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CropInfo.class, CropInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScaleInfo.class, ScaleInfoEncoder.INSTANCE);
        // EntryStub, another memberless abstract class, is paired with EntryStubEncoder.
        encoderConfig.registerEncoder(EntryStub.class, EntryStubEncoder.INSTANCE);
        encoderConfig.registerEncoder(TransformInfo.class, TransformInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MatrixInfo.class, MatrixInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(HistogramInfo.class, HistogramInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BucketInfo.class, BucketInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AggregateInfo.class, AggregateInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SummaryInfo.class, SummaryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReportInfo.class, ReportInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogInfo.class, LogInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(HeaderInfo.class, HeaderInfoEncoder.INSTANCE);
        // PayloadInfo uses PairEncoder, whose static block builds tags 1 and 2 exactly as
        // TwoStepEncoder's does.
        encoderConfig.registerEncoder(PayloadInfo.class, PairEncoder.INSTANCE);
        encoderConfig.registerEncoder(EnvelopeInfo.class, EnvelopeInfoEncoder.INSTANCE);
        // ContextInfo uses FourStepEncoder, with four chained descriptors.
        encoderConfig.registerEncoder(ContextInfo.class, FourStepEncoder.INSTANCE);
        encoderConfig.registerEncoder(EnvironmentInfo.class, EnvironmentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LocaleInfo.class, LocaleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ServerInfo.class, ServerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ChannelInfo.class, ChannelInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(StreamInfo.class, StreamInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ChunkInfo.class, ChunkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SegmentInfo.class, SegmentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PartitionInfo.class, PartitionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ShardInfo.class, ShardInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReplicaInfo.class, ReplicaInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(IndexInfo.class, IndexInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(KeyInfo.class, KeyInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ValueInfo.class, ValueInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RangeInfo.class, RangeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(IntervalInfo.class, IntervalInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(WindowInfo.class, WindowInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PeriodInfo.class, PeriodInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DurationInfo.class, DurationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimestampInfo.class, TimestampInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClockInfo.class, ClockInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CalendarInfo.class, CalendarInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScheduleInfo.class, ScheduleInfoEncoder.INSTANCE);
        // SlotInfo uses CountEncoder (tags 1 to 3). If an encoder's static block throws while its
        // INSTANCE is read, configure fails at that line with ExceptionInInitializerError and
        // every later registration is skipped.
        encoderConfig.registerEncoder(SlotInfo.class, CountEncoder.INSTANCE);
        // QueueEntryInfo uses SixStepEncoder, with tags 1 to 6.
        encoderConfig.registerEncoder(QueueEntryInfo.class, SixStepEncoder.INSTANCE);
        encoderConfig.registerEncoder(HandlerInfo.class, HandlerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CallbackInfo.class, CallbackInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ListenerInfo.class, ListenerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ObserverInfo.class, ObserverInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SubscriberInfo.class, SubscriberInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PublisherInfo.class, PublisherInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ProducerInfo.class, ProducerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConsumerInfo.class, ConsumerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BrokerInfo.class, BrokerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RouteInfo.class, RouteInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PathInfo.class, PathInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NodeInfo.class, NodeInfoEncoder.INSTANCE);
        // Last registration. A new type needs its own line here; otherwise this registry supplies
        // no encoder for it.
        encoderConfig.registerEncoder(GraphInfo.class, GraphInfoEncoder.INSTANCE);
    }
}
