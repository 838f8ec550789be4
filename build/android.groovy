// The Android part of the Maven build, run by gmavenplus:
//  - each .aar dependency is unpacked under target/aars/ and its classes.jar takes its place on the
//    compile and test classpaths;
//  - Debian's aapt (v1) makes R for the app's package and every other R package the code names, and
//    packs the resources for Robolectric's binary resource mode (target/resources.ap_).
static void unzip(File zip, File dest) {
    new java.util.zip.ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

// aapt v1 reads neither <macro> nor android:lStar nor <id name=...>, rejects repeated attrs in a
// styleable, and knows API 29's framework only: in each unpacked library's res, each macro's uses
// take its value, API 30+ folders go, and the rest is dropped.
static void clean(File res) {
    res.eachDir { d -> def m = d.name =~ /-v(\d+)/; if (m.find() && (m.group(1) as int) >= 30) d.deleteDir() }
    def xmls = []
    res.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]
    xmls.each { f -> (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() } }
    xmls.each { f ->
        def text = f.getText('UTF-8')
        def out = text.replaceAll(/(?s)<macro\b.*?<\/macro>/, '')
                .replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
                .replaceAll(/\s+android:lStar="[^"]*"/, '')
                .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                .replaceAll(/<id name=/, '<item type="id" name=')
                .replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                .replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block.replaceAll(/(?s)\s*<attr name="(android:[^"]+)"\s*\/>/) { all, name -> seen.add(name) ? all : '' }
                }
        if (!f.parentFile.name.startsWith('values')) out = out.replaceAll(/"@id\//, '"@+id/')
        if (out != text) f.write(out, 'UTF-8')
    }
}

def target = new File(project.build.directory)
def aars = new File(target, 'aars')
def libs = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aars, "${a.groupId}_${a.artifactId}")
    def jar = new File(dir, 'classes.jar')
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir)
        if (new File(dir, 'res').isDirectory()) clean(new File(dir, 'res'))
    }
    if (!jar.exists()) ant.jar(destfile: jar, whenmanifestonly: 'create')
    a.file = jar
    def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    a.artifactHandler = handler
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
    // the old support library (and libraries built on it) stands beside androidx for a few old classes:
    // its res would clash with androidx's
    if (!(a.groupId in ['com.android.support', 'android.arch.core', 'android.arch.lifecycle', 'com.readystatesoftware.chuck'])) {
        libs << [dir: dir, pkg: pkg.find() ? pkg.group(1) : null]
    }
}

def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def assets = new File(project.basedir, 'src/main/assets')
def rPackages = new File(project.basedir, 'build/r-packages.txt')
def stamp = new File(target, 'aapt.stamp')
def inputs = [manifest, appRes, assets, rPackages, new File(project.basedir, 'pom.xml')]
def newest = inputs.collect { f ->
    long t = f.lastModified()
    if (f.isDirectory()) f.eachFileRecurse { t = Math.max(t, it.lastModified()) }
    t
}.max()
if (!stamp.exists() || stamp.lastModified() < newest || !apk.exists()) {
    def packages = rPackages.readLines()*.trim().findAll { it && !it.startsWith('#') }
    packages += libs*.pkg.findAll { it }
    packages = packages.unique() - ['com.salesforce.chatter']
    gen.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
               '-J', gen.path, '-F', apk.path]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    libs.each { l -> def r = new File(l.dir, 'res'); if (r.isDirectory()) cmd += ['-S', r.path] }
    // the libraries' assets are merged into the app's, as the Android build does (threetenabp's TZDB.dat)
    libs.each { l -> def a = new File(l.dir, 'assets'); if (a.isDirectory() && a.list()) cmd += ['-A', a.path] }
    if (packages) cmd += ['--extra-packages', packages.join(':')]
    def proc = cmd.execute()
    def out = new StringBuffer()
    proc.consumeProcessOutput(out, out)
    if (proc.waitFor() != 0) {
        throw new IllegalStateException("aapt failed:\n" + out.toString().readLines().take(60).join('\n'))
    }
    // androidx.core's ColorStateListInflaterCompat reads the index of android:lStar (API 31), which
    // clean() drops for aapt: each R's ColorStateListItem takes the framework's attr back, in order
    def lStar = '0x01010647'
    gen.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name != 'R.java') return
        def text = f.getText('UTF-8')
        def m = text =~ /(public static final int\[\] ColorStateListItem = \{\s*)([^}]*?)(\s*\};)/
        if (!m.find()) return
        def ids = (m.group(2).split(/,\s*/)*.trim() + lStar).sort { Long.decode(it) }
        int at = ids.indexOf(lStar)
        text = text.replace(m.group(0), "public static final int ColorStateListItem_android_lStar = ${at};\n        " +
                m.group(1) + ids.join(', ') + m.group(3))
        text = text.replaceAll(/(public static final int ColorStateListItem_(?!android_lStar)\w+ = )(\d+);/) { all, field, n ->
            field + ((n as int) >= at ? (n as int) + 1 : n) + ';'
        }
        f.write(text, 'UTF-8')
    }
    // R classes are compiled once here, into the classes folder that both compilers read, since
    // the R of each of the many packages holds every resource of the app.
    def classes = new File(project.build.outputDirectory)
    classes.mkdirs()
    def sources = []
    gen.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) sources << it.path }
    def javac = javax.tools.ToolProvider.getSystemJavaCompiler()
    if (javac.run(null, null, null, (['-nowarn', '-d', classes.path] + sources) as String[]) != 0) {
        throw new IllegalStateException('compiling R failed')
    }
    stamp.text = new Date().toString()
}
project.addCompileSourceRoot(new File(project.basedir, 'stubs/src/main/java').path)

// Robolectric reads the packed resources and the manifest through this file.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_merged_assets=${assets.path}\n" +
        "android_custom_package=com.salesforce.chatter\n"
