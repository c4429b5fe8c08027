#!/bin/sh
# Makes what a client needs to reach the stub server under the app's literal host names:
#   OUTDIR/server.p12  the server's key and certificate (SAN = every host name below)
#   OUTDIR/trust.p12   a trust store holding that certificate (password changeit)
#   OUTDIR/hosts       a hosts file mapping every host name to 127.0.0.1 (for -Djdk.net.hosts.file); another
#                      loopback address written there by hand is kept (test runs side by side, one each)
# Idempotent: the keys are made again only when missing or when the host list changed.
set -e
OUT=${1:?usage: make-net.sh OUTDIR}
HOSTS="api.service.example api.app.example api.sync.example api.prayerhub.example api.devotion.example
 api.versehome.example api.reminder-host.example api.scripture.example api.bibleapp.example stats.example
 res.bots-feed.example res.bannercdn.example res.appflow.example chat.service.example
 cdn.pastor-images.example images.example"
mkdir -p "$OUT"
ADDR=$(cut -d' ' -f1 "$OUT/hosts" 2>/dev/null || true)
LINE="${ADDR:-127.0.0.1} $(echo $HOSTS)"
if [ -f "$OUT/server.p12" ] && [ -f "$OUT/trust.p12" ] && [ "$(cat "$OUT/hosts" 2>/dev/null)" = "$LINE" ]; then
  exit 0
fi
quiet() { out=$("$@" 2>&1) || { echo "$out" >&2; exit 1; }; }
rm -f "$OUT/server.p12" "$OUT/trust.p12" "$OUT/server.crt"
SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)
quiet keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.service.example" \
  -ext "SAN=${SAN%,}" -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
quiet keytool -exportcert -rfc -alias server -keystore "$OUT/server.p12" -storepass changeit -file "$OUT/server.crt"
quiet keytool -importcert -noprompt -alias stub-server -file "$OUT/server.crt" -keystore "$OUT/trust.p12" \
  -storetype PKCS12 -storepass changeit
echo "$LINE" > "$OUT/hosts"
