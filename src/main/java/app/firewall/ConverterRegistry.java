/*
 * Combines a mode-tagged byte-array passthrough with a routine that fills a registry. Three preset
 * instances carry modes 1 to 3, and a lazily created shared one carries mode 0; a returns its
 * input cast to byte[] whatever the mode. registerConverters feeds a k4.a_2 registry one
 * class-to-handler pair per call, and reading each handler's static field initializes that
 * handler's class first.
 */
package app.firewall;

/**
 * Pass-through byte-array transform and encoder registration via {@link k4.a_2}.
 */
public final class ConverterRegistry implements V2.d_2 {

    /**
     * Read only by a, where no value changes the outcome, because case 2 and the default both cast
     * the same way.
     */
    public final int mode;

    public ConverterRegistry(int mode) {
        this.mode = mode;
    }

    /**
     * Created eagerly when ConverterRegistry initializes, unlike sharedInstance, which stays null
     * until ensureSharedInstance runs.
     */
    public static final ConverterRegistry firstStage = new ConverterRegistry(1);

    public static final ConverterRegistry secondStage = new ConverterRegistry(2);

    public static final ConverterRegistry thirdStage = new ConverterRegistry(3);

    /** Shared instance, created by {@link #ensureSharedInstance()}. */
    public static ConverterRegistry sharedInstance;

    /**
     * synchronized on the class, so two first callers cannot both see null and create two
     * instances; later calls find it set and do nothing. sharedInstance reads as null until this
     * has run once.
     */
    public static synchronized void ensureSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ConverterRegistry(0);
        }
    }

    @Override
    public Object a(Object input) {
        switch (mode) {
            case 2:
                return (byte[]) input;
            default:
                return (byte[]) input;
        }
    }

    /**
     * Each registry.a call pairs a class literal with a handler. A class literal does not
     * initialize its class, but reading a handler's static INSTANCE, instance or a field does, so
     * this method runs the static blocks of handlers not yet loaded, such as the FieldRegistry.s
     * calls in the registrar classes.
     */
    public void registerConverters(k4.a_2 registry) {
        // Call order is the order in which not-yet-loaded handler classes get initialized, so
        // moving a line can move when a static block such as a FieldRegistry.s call runs.
        registry.a(r3_2.class, l1_2.a);
        registry.a(r4_2.class, r2_2.a);
        registry.a(s3.class, m1_2.a);
        registry.a(v3_2.class, o1_2.a);
        registry.a(t3_2.class, n1_2.a);
        registry.a(u3_2.class, ReflectiveHandlerTwo.INSTANCE);
        registry.a(U2_2.class, ExceptionThrowerA.INSTANCE);
        registry.a(T2_2.class, DeepThrowingInvokerC.instance);
        registry.a(i3_2.class, e1.a);
        registry.a(l4_2.class, j2_2.a);
        registry.a(S2_2.class, ShallowThrowingInvokerB.instance);
        registry.a(R2_2.class, ShallowThrowingInvoker.instance);
        registry.a(RangeChecks.class, A1_2.a);
        registry.a(ThrowHelpers.class, RouteRegistrarB.instance);
        // ThreeLevelRegistrarB is the first registrar singleton read here, so its FieldRegistry.s
        // call runs before those of the other registrars unless one was loaded earlier.
        registry.a(f3_2.class, ThreeLevelRegistrarB.instance);
        registry.a(StatusScreens.class, ExtendedChainHandler.INSTANCE);
        registry.a(ToIndexChecks.class, B1_2.a);
        registry.a(i4.class, g2_2.a);
        registry.a(j4_2.class, h2_2.a);
        registry.a(CloseableUtils.class, f2_2.a);
        registry.a(z3_2.class, v1_2.a);
        registry.a(StateResetter.class, u0_2.a);
        registry.a(A3_2.class, w1_2.a);
        registry.a(L3_2.class, J1_2.a);
        registry.a(FileHelper.class, MidThrowingInvoker.instance);
        registry.a(FontLoader.class, DeepThrowingInvokerB.instance);
        registry.a(PathDataParser.class, DeepThrowingInvoker.instance);
        registry.a(X3_2.class, V1_2.a);
        registry.a(Y3_2.class, ShallowChainHandler.INSTANCE);
        registry.a(CompareSwapHelper.class, RouteRegistrarC.instance);
        registry.a(MathUtil.class, MidChainHandler.INSTANCE);
        registry.a(y3_2.class, u1_2.a);
        // RangeUtils, BundleCompat and HandlerFactory take three registrar singletons in a row;
        // across this method each of the nine registrar classes is paired with exactly one key.
        registry.a(RangeUtils.class, FiveLevelRegistrarB.instance);
        registry.a(BundleCompat.class, FourLevelRegistrar.instance);
        registry.a(HandlerFactory.class, TwoLevelRegistrarB.instance);
        registry.a(e4_2.class, TypeHandlerThree.INSTANCE);
        registry.a(StreamUtils.class, ThrowingStubTwo.INSTANCE);
        registry.a(f4_2.class, e2_2.a);
        registry.a(VectorTreeBuilder.class, R1_2.a);
        registry.a(ProtectionStatusKt.class, j1_2.a);
        registry.a(U3.class, T1_2.a);
        registry.a(T3_2.class, S1.a);
        registry.a(V3_2.class, U1_2.a);
        registry.a(k4_2.class, i2_2.a);
        registry.a(x4.class, x2_2.a);
        registry.a(LayoutSuppressor.class, NetworkCallbackImpl.a);
        registry.a(SingletonProvider.class, SocketBinder.a);
        registry.a(TrieWriter.class, w0_2.a);
        registry.a(F2_2.class, RouterInfo.a);
        registry.a(I2_2.class, B0_2.a);
        registry.a(ActivityHost.class, A0_2.a);
        registry.a(J2_2.class, C0_2.a);
        registry.a(ActiveSecurityInspector.class, D0_2.a);
        registry.a(VpnServiceController.class, ProtoWriterA.INSTANCE);
        registry.a(LicenseChecker.class, ProtoWriterC.INSTANCE);
        registry.a(PinnedClientFactory.class, ProtoWriterE.INSTANCE);
        registry.a(ModelLoader.class, ReflectiveHandlerFour.INSTANCE);
        registry.a(N_2.class, s0_2.a);
        registry.a(TlsHelloParser.class, UdpSession.a);
        registry.a(m3_2.class, SecondTypeEncoder.INSTANCE);
        registry.a(TabContentHost.class, ExceptionThrowerC.INSTANCE);
        registry.a(m_2.class, InterceptorChainRegistrar2.INSTANCE);
        registry.a(l_2.class, InterceptorChainRegistrar4.INSTANCE);
        // Keys such as ScannerScreen and StatusIndicatorUi only name a class, so pairing them with
        // handlers runs none of their composable code.
        registry.a(ScannerScreen.class, U0_2.a);
        registry.a(o_2.class, S_2.a);
        registry.a(n_2.class, T_2.a);
        registry.a(u_2.class, RouteRegistrarD.instance);
        registry.a(FileListener.class, FiveLevelRegistrarA.instance);
        registry.a(q_2.class, U_2.a);
        registry.a(YuvConverter.class, DeepChainHandler.INSTANCE);
        registry.a(A_2.class, SecurityAppRegistry.a);
        registry.a(z_2.class, f0_2.a);
        registry.a(ChecksumUtil.class, i0_2.a);
        registry.a(UrlReport.class, j0_2.a);
        registry.a(DnsPacketCodec.class, ConnectionKey.a);
        registry.a(IpPacketParser.class, ReflectiveHandlerOne.INSTANCE);
        registry.a(LongSetCodec.class, k0_2.a);
        registry.a(DnsMessage.class, l0_2.a);
        registry.a(I_2.class, SendTask.a);
        registry.a(Verdict.class, n0.a);
        registry.a(F4_2.class, m2_2.a);
        registry.a(y4_2.class, InterceptorChainRegistrar9.INSTANCE);
        registry.a(C4_2.class, t1_2.a);
        registry.a(B4_2.class, s1_2.a);
        // Reading SixLevelRegistrar.instance here, on first use, runs its seven-level
        // FieldRegistry.s nesting before registry.a receives the object.
        registry.a(z4_2.class, SixLevelRegistrar.instance);
        registry.a(ScrollableModifiers.class, l2_2.a);
        registry.a(OverscrollModifiers.class, k2_2.a);
        registry.a(G4_2.class, n2_2.a);
        registry.a(A4_2.class, f1_2.a);
        registry.a(J4_2.class, z2_2.a);
        registry.a(I4_2.class, A2_2.a);
        registry.a(H4_2.class, y2_2.a);
        registry.a(m4_2.class, o2_2.a);
        registry.a(l3_2.class, g1_2.a);
        registry.a(GraphicsLayerKt.class, k1_2.a);
        registry.a(C2_2.class, v0_2.a);
        registry.a(ScreenUtils.class, TypeHandlerTwo.INSTANCE);
        registry.a(n3_2.class, i1_2.a);
        registry.a(ResourceLabels.class, V0_2.a);
        registry.a(AlertListScreen.class, InterceptorChainRegistrar2B.INSTANCE);
        registry.a(StatusComposables.class, S0_2.a);
        registry.a(SharedLinkScreen.class, InterceptorRegistrar1.INSTANCE);
        registry.a(StatusIndicatorUi.class, T0_2.a);
        registry.a(x3_2.class, r1_2.a);
        registry.a(w3_2.class, ReflectiveHandlerFive.INSTANCE);
        registry.a(k_2.class, InterceptorChainRegistrar7.INSTANCE);
        registry.a(u4_2.class, u2_2.a);
        registry.a(w4_2.class, w2_2.a);
        registry.a(v4_2.class, v2_2.a);
        registry.a(B2_2.class, t0_2.a);
        registry.a(NotificationHelper.class, J0_2.a);
        registry.a(PayloadAnalyzer.class, I0_2.a);
        registry.a(FleetHeartbeatScheduler.class, ProtoWriterG.INSTANCE);
        registry.a(LazyFactory.class, x1_2.a);
        registry.a(LongMath.class, z1.a);
        registry.a(ResultKt.class, y1_2.a);
        registry.a(s_2.class, SingleChainHandler.INSTANCE);
        registry.a(r_2.class, RouteRegistrarA.instance);
        registry.a(ListUtils.class, C1_2.a);
        registry.a(ContextCompat.class, ProtoWriterD.INSTANCE);
        registry.a(L4.A_2.class, D1_2.a);
        registry.a(L4.B_2.class, ProtoWriterB.INSTANCE);
        registry.a(w_2.class, TwoLevelRegistrarA.instance);
        registry.a(v_2.class, ThreeLevelRegistrarA.instance);
        registry.a(o4_2.class, ReflectiveHandlerSix.INSTANCE);
        registry.a(n4_2.class, ReflectiveHandlerThree.INSTANCE);
        registry.a(s4_2.class, s2_2.a);
        registry.a(t4_2.class, t2_2.a);
        registry.a(ContextElements.class, N1_2.a);
        registry.a(S3_2.class, InterceptorRegistrar1B.INSTANCE);
        registry.a(DrawableTinter.class, O1_2.a);
        registry.a(R3_2.class, InterceptorChainRegistrar3.INSTANCE);
        registry.a(DmarcPolicy.class, g0_2.a);
        registry.a(B_2.class, FirstTypeEncoder.INSTANCE);
        registry.a(LayoutHitTest.class, ThrowingStubOne.INSTANCE);
        // OneLevelRegistrar is paired with SecurityScreenKt and is the last registrar singleton
        // read in this method.
        registry.a(SecurityScreenKt.class, OneLevelRegistrar.instance);
        registry.a(I3_2.class, ProtoWriterF.INSTANCE);
        registry.a(NullSafeComparator.class, I1_2.a);
        registry.a(J3_2.class, ProtoWriterH.INSTANCE);
        registry.a(y.class, TypeHandlerOne.INSTANCE);
        // After this last pair the method returns nothing; filling the registry and the class
        // initializations along the way are its only effects.
        registry.a(x_2.class, TypeHandlerFour.INSTANCE);
    }
}
