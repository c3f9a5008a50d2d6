package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's VoxelShape: boxes within a block. */
public class class_265 {
	private final List<class_238> boxes;

	public class_265(class_238... boxes) {
		this.boxes = List.of(boxes);
	}

	/** Where the segment first enters a box placed at pos, or null. */
	public class_3965 method_1092(class_243 from, class_243 to, class_2338 pos) {
		// The hit holds only a point, not the face and block position that Minecraft's clip
		// reports.
		class_243 delta = to.method_1020(from), start = from.method_1020(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()));
		double nearest = 2;
		for (class_238 box : boxes) {
			double enter = 0, exit = 1;
			for (double[] axis : new double[][] {{start.field_1352, delta.field_1352, box.minX(), box.maxX()}, {start.field_1351, delta.field_1351, box.minY(), box.maxY()}, {start.field_1350, delta.field_1350, box.minZ(), box.maxZ()}}) {
				double near = (axis[2] - axis[0]) / axis[1], far = (axis[3] - axis[0]) / axis[1];
				enter = Math.max(enter, Math.min(near, far));
				exit = Math.min(exit, Math.max(near, far));
			}
			if (enter <= exit) nearest = Math.min(nearest, enter);
		}
		return nearest > 1 ? null : new class_3965(from.method_1019(delta.method_1021(nearest)));
	}
}
