# Unpacks the .aar libraries into target/ and makes R from the app's and their resources.
set -e
cd target
mkdir -p gen classes
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p $d
  (cd $d && jar xf ../../$a)
  (cd classes && jar xf ../$d/classes.jar)
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
  if [ -f $d/res/values/values.xml ]; then sed -i 's/<id /<item type="id" /' $d/res/values/values.xml; fi
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk --extra-packages ${packages#:}
