#!/usr/bin/env python3
"""Interim build step while the areas come in: for each screen class that the route table and the main tabs name,
and each response bean that the base ApiService names, that is not in the build yet, writes an empty placeholder
into target/generated-sources/placeholders and says so. Once every listed class compiles, it writes nothing."""
import os, re, sys
src, out = sys.argv[1], sys.argv[2]
fragments = ["app.violation.ViolationFragment", "app.drive.tool.DriveToolFragment",
             "app.traffic.inquiry.TrafficInquiryFragment", "app.schedule.event.ScheduleFragment", "app.mine.MineFragment"]
manifest = open("src/main/AndroidManifest.xml", encoding="utf-8").read()
activities = ["com.cyretra.hzlc.driving" + n for n in
              [l.split('"')[1] for l in manifest.split("<activity android:name=")[1:]]]
beans = ["com.cyretra.hzlc.driving.feature.jkst.bean.DriverExamListBean",
         "com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitQuery",
         "com.cyretra.hzlc.driving.feature.scan.bean.BdTokenResponse",
         "com.cyretra.hzlc.driving.feature.scan.bean.TranslationResponse"]
def defined(name):
    pkg, cls = name.rsplit(".", 1)
    d = os.path.join(src, pkg.replace(".", "/"))
    pattern = re.compile(r"\b(class|interface|object)\s+" + cls + r"\b")
    return os.path.isdir(d) and any(pattern.search(open(os.path.join(d, f), encoding="utf-8").read())
                                    for f in os.listdir(d) if f.endswith((".java", ".kt")))
for name in activities + fragments + beans:
    path = name.replace(".", "/")
    target = os.path.join(out, path + ".java")
    if defined(name):
        if os.path.exists(target):
            os.remove(target)
        continue
    pkg, cls = name.rsplit(".", 1)
    base = "androidx.fragment.app.Fragment" if name in fragments else "Object" if name in beans else "android.app.Activity"
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, "w") as f:
        f.write(f"package {pkg};\n/** Interim placeholder: the real class is not in the build yet. */\n"
                f"public class {cls} extends {base} {{}}\n")
    print("INTERIM PLACEHOLDER:", name)
