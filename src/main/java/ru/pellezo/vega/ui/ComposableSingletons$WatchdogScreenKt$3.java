/*
 * Renders a refresh icon whose vector is kept in the shared static IconCache.refresh; it backs
 * lambda_3 of ComposableSingletons$WatchdogScreenKt. The vector is a single filled path on a grid
 * given as four 24.0f sizes. The path is an open ring drawn with absolute and relative cubic
 * curves, plus an arrow head that closes back on the start point.
 */
package ru.pellezo.vega.ui;

import widgets.VectorIcon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import colors.BaseColors;
import colors.SolidBrush;

import icons.IconCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paths.PathRecorder;

import vectors.VectorBuilder;
import vectors.VectorDefaults;

final class ComposableSingletons$WatchdogScreenKt$3 implements Function2 {
    public static final ComposableSingletons$WatchdogScreenKt$3 INSTANCE = new ComposableSingletons$WatchdogScreenKt$3();

    public ComposableSingletons$WatchdogScreenKt$3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.k()) {
            composer.i();
        } else {
            // The refresh icon is built on first use and then cached.
            ImageVector imageVector = IconCache.refresh;
            // A null field means no vector yet. Nothing here clears the field once it is stored,
            // so this branch runs until a first build completes.
            if (imageVector == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i2 = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(BaseColors.defaultFill);
                PathRecorder path = new PathRecorder(2);
                path.moveTo(17.65f, 6.35f);
                path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                path.horizontalLineToRelative(-2.08f);
                path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                // Arrow head: from (13, 11), +7 horizontally reaches (20, 11), then up to (20, 4),
                // then (-2.35, +2.35) lands on (17.65, 6.35), the move-to point, before close().
                path.lineTo(13.0f, 11.0f);
                path.horizontalLineToRelative(7.0f);
                path.verticalLineTo(4.0f);
                path.lineToRelative(-2.35f, 2.35f);
                path.close();
                // The recorded nodes become one path filled with BaseColors.defaultFill; build()
                // is called only after all segments are added.
                VectorBuilder.addPath(builder, path.nodes, fill);
                imageVector = builder.build();
                IconCache.refresh = imageVector;
            }
            VectorIcon.render(imageVector, "refresh", null, 0L, composer, 48, 12);
        }
    }
}
